package AGENT.storage;

import AGENT.entity.EntityFormatter;
import AGENT.entity.SerializationConfig;

import com.fasterxml.jackson.core.JsonParser;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entities as JSON files in one of the agent's folders, one file a key (such as a queued
 * server message under its number). A file that cannot be written or read is logged and skipped.
 */
public final class FileStorage {

    private FileStorage() {
    }

    public static void save(LogEntry log, FileType type, String key, ActionEntity entity, SerializationConfig config) {
        try (OutputStream out = new FileOutputStream(new File(type.getDirectory(), key))) {
            out.write(EntityFormatter.format(entity, config).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            report(log, "save", key, e);
        }
    }

    /** Each file read into a new entity of the prototype's class. */
    @SuppressWarnings("unchecked")
    public static <T extends ActionEntity> List<T> loadAll(LogEntry log, FileType type, T prototype) {
        List<T> entities = new ArrayList<>();
        File[] files = type.getDirectory().listFiles();
        if (files == null) {
            return entities;
        }
        for (File file : files) {
            try (InputStream in = new FileInputStream(file)) {
                byte[] content = new byte[(int) file.length()];
                int read = 0;
                for (int n; read < content.length && (n = in.read(content, read, content.length - read)) > 0; ) {
                    read += n;
                }
                T entity = (T) prototype.getClass().getDeclaredConstructor().newInstance();
                // The entity reads from the first token itself (a queued message is stored as an array).
                try (JsonParser parser = EntityFormatter.createParser(new String(content, 0, read, StandardCharsets.UTF_8))) {
                    entity.toEntity(parser, SerializationConfig.create());
                }
                entities.add(entity);
            } catch (Exception e) {
                report(log, "load", file.getName(), e);
            }
        }
        return entities;
    }

    public static void delete(LogEntry log, FileType type, String key) {
        File file = new File(type.getDirectory(), key);
        if (file.exists() && !file.delete() && log != null) {
            log.warn("delete", key, "not deleted");
        }
    }

    public static void deleteAll(LogEntry log, FileType type) {
        File[] files = type.getDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(log, type, file.getName());
            }
        }
    }

    private static void report(LogEntry log, String action, String key, Exception e) {
        if (log != null) {
            log.warn(action, key, e.toString());
        }
        ErrorLogger.log(e);
    }
}
