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

    public static DownloadFile open(FileType type, String name) {
        return of(type, name);
    }

    public byte[] readBytes() throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(toPath());
    }

    public long getSize() {
        return length();
    }
}
