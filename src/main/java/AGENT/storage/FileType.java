package AGENT.storage;

import java.io.File;

import appcontext.ContextHolder;

/**
 * The agent's folders under the app's files folder: the stored server message queue, and the files
 * the server sends with its replies.
 */
public enum FileType {
    MESSAGE_QUEUE("messagequeue"),
    DOWNLOAD("download");

    private final String folder;

    FileType(String folder) {
        this.folder = folder;
    }

    /** The folder, made when missing. */
    public File getDirectory() {
        File directory = new File(ContextHolder.getContext().getFilesDir(), folder);
        directory.mkdirs();
        return directory;
    }
}
