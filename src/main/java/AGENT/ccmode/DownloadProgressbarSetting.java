package AGENT.ccmode;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * An Enable / Disable switch, as the server writes it.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum DownloadProgressbarSetting implements ReadableValue<String> {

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
    public String getValue() {
        return name;
    }
}
