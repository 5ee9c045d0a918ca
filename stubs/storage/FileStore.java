// Stand-in for the Crashlytics file store: a root folder for the crash reporter's files.
package storage;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
