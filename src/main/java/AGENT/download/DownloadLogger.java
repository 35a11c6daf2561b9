package AGENT.download;

import AGENT.storage.FileType;

import com.lansabex.emm.emmagent.core.support.log.LogEntry;

import java.io.File;

/**
 * Writes what one of the agent's folders holds (each file's name and size) into a log entry.
 */
public final class DownloadLogger {

    private DownloadLogger() {
    }

    public static void log(LogEntry log, FileType type) {
        File[] files = type.getDirectory().listFiles();
        StringBuilder text = new StringBuilder();
        if (files != null) {
            for (File file : files) {
                text.append(text.length() > 0 ? ", " : "").append(file.getName()).append(": ").append(file.length());
            }
        }
        log.info(type.name(), files == null ? 0 : files.length, text);
    }
}
