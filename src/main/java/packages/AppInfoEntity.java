package packages;

/**
 * One stored client app (the client database's appInfo row): ids and package name kept encoded
 * and as MD5, its launcher and main activity, type (16 an app, 65552 a service-only app), times,
 * version, status, policy and extra data.
 */
public class AppInfoEntity {
    private final int id;
    private final String encodedAppId;
    private final String name;
    private final String launcherActivity;
    private final String category;
    private final int type;
    private final String encodedPackageName;
    private final String updateTime;
    private final String installTime;
    private final String versionCode;
    private final String mainActivity;
    private final String status;
    private final String policy;
    private final String md5AppId;
    private final String md5PackageName;
    private final String extra;

    public AppInfoEntity(int id, String encodedAppId, String name, String launcherActivity, String category, int type,
                         String encodedPackageName, String updateTime, String installTime, String versionCode,
                         String mainActivity, String status, String policy, String md5AppId, String md5PackageName,
                         String extra) {
        this.id = id;
        this.encodedAppId = encodedAppId;
        this.name = name;
        this.launcherActivity = launcherActivity;
        this.category = category;
        this.type = type;
        this.encodedPackageName = encodedPackageName;
        this.updateTime = updateTime;
        this.installTime = installTime;
        this.versionCode = versionCode;
        this.mainActivity = mainActivity;
        this.status = status;
        this.policy = policy;
        this.md5AppId = md5AppId;
        this.md5PackageName = md5PackageName;
        this.extra = extra;
    }

    public int getId() { return id; }
    public String getEncodedAppId() { return encodedAppId; }
    public String getName() { return name; }
    public String getLauncherActivity() { return launcherActivity; }
    public String getCategory() { return category; }
    public int getType() { return type; }
    public String getEncodedPackageName() { return encodedPackageName; }
    public String getUpdateTime() { return updateTime; }
    public String getInstallTime() { return installTime; }
    public String getVersionCode() { return versionCode; }
    public String getMainActivity() { return mainActivity; }
    public String getStatus() { return status; }
    public String getPolicy() { return policy; }
    public String getMd5AppId() { return md5AppId; }
    public String getMd5PackageName() { return md5PackageName; }
    public String getExtra() { return extra; }
}
