package AGENT.ccmode;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * An Enable / Disable switch, as the server writes it.
 */
public enum DownloadProgressbarSetting implements ReadableValue<Void> {

    ENABLE("Enable"),
    DISABLE("Disable");

    private final String name;

    DownloadProgressbarSetting(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public Void getValue() {
        return null;
    }
}
