package AGENT.storage;

import java.io.File;

/**
 * A file of one of the agent's folders, such as a file the server sent with a reply.
 */
public class DownloadFile extends File {
    private static final long serialVersionUID = 1L;

    public DownloadFile(File directory, String name) {
        super(directory, name);
    }

    public static DownloadFile of(FileType type, String name) {
        return new DownloadFile(type.getDirectory(), name);
    }

    public long getSize() {
        return length();
    }
}
