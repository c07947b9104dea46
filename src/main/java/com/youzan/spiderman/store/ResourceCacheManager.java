/*
 * Tracks cached images, scripts and generic files by md5 with their byte sizes, in three stores
 * that are loaded and saved on one single-thread executor. initialize queues the load, and when it
 * finishes the manager posts a CacheReadyEvent. onDownloaded and onRecorded queue record tasks on
 * the same worker, so they run after any load queued before them. Every change sets the shared
 * dirty flag, and flush queues one save of all three stores only when that flag is set.
 */
package com.youzan.spiderman.store;

import com.youzan.spiderman.cache.CacheDirectory;
import com.youzan.spiderman.cache.CacheUrl;
import com.youzan.spiderman.event.EventPoster;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the image, script and file cache stores and loads / persists them
 * on a single worker thread.
 */
public class ResourceCacheManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ResourceCacheManager instance;

    /**
     * Set only by the worker once all three loads finish, so a second initialize call before then
     * queues another load.
     */
    private boolean initialized = false;
    private boolean dirty = false;
    private boolean flushing = false;

    private ScriptStore scriptStore;
    private ImageStore imageStore;
    private FileStore fileStore;

    private ExecutorService executor;


    private ResourceCacheManager() {
        this.scriptStore = ScriptStore.getInstance();
        this.imageStore = ImageStore.getInstance();
        this.fileStore = FileStore.getInstance();

        // One thread means queued tasks run one at a time in submission order; loading, recording
        // and saving never overlap with each other.
        this.executor = Executors.newFixedThreadPool(1);
    }

    public static ResourceCacheManager getInstance() {
        if (instance == null) {
            instance = new ResourceCacheManager();
        }
        return instance;
    }

    /**
     * Record tasks that run before the load task has finished are dropped, so callers should
     * initialize first.
     */
    public void initialize() {
        if (initialized) {
            return;
        }

        loadStores();
    }

    private void loadStores() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A load that throws stops the task here, and initialized stays false.
                imageStore.load();
                scriptStore.load();
                fileStore.load();

                initialized = true;
                notifyReady();
            }
        });
    }

    public void flush() {
        persistAll();
    }

    /**
     * Marks the stores dirty after posting, so the next flush saves what was just loaded.
     */
    public void notifyReady() {
        if (!initialized) {
            return;
        }
        EventPoster.getInstance().post(new CacheReadyEvent());

        dirty = true;
    }

    public void onDownloaded(final CacheUrl url, final File file) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    return;
                }
                if (flushing) {
                    return;
                }

                // A URL that is neither an image nor a script is ignored.
                if (url.isImg()) {
                    recordImage(url.getMd5(), file);
                } else if (url.isScript()) {
                    recordScript(url.getMd5(), file);
                }
            }
        });
    }

    public void onRecorded(final String md5) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    return;
                }
                if (flushing) {
                    return;
                }

                // The size comes from the file named by the md5 in CacheDirectory.getFilePath.
                File file = new File(CacheDirectory.getFilePath(), md5);
                recordFile(md5, file);
            }
        });
    }

    /**
     * Marks dirty even when the md5 is already known; only the first size seen is kept.
     * File.length gives 0 for a missing file.
     */
    private void recordScript(String md5, File file) {
        dirty = true;
        if (scriptStore.get(md5) == null) {
            scriptStore.put(md5, file.length());
        }
    }

    private void recordImage(String md5, File file) {
        dirty = true;
        if (imageStore.get(md5) == null) {
            imageStore.put(md5, file.length());
        }
    }

    private void recordFile(String md5, File file) {
        dirty = true;
        if (fileStore.get(md5) == null) {
            fileStore.put(md5, file.length());
        }
    }

    /**
     * Runs on the caller's thread, not the worker, and is skipped while a save is in progress;
     * update receives the whole map.
     */
    void restoreScripts(LinkedHashMap<String, Long> map) {
        if (flushing) {
            return;
        }

        dirty = true;
        scriptStore.update(map);
    }

    void restoreImages(LinkedHashMap<String, Long> map) {
        if (flushing) {
            return;
        }

        dirty = true;
        imageStore.update(map);
    }

    void restoreFiles(LinkedHashMap<String, Long> map) {
        if (flushing) {
            return;
        }

        dirty = true;
        fileStore.update(map);
    }

    /**
     * dirty is cleared on the caller's thread as soon as the save is queued, before it runs, so
     * changes made during the save mark it dirty again.
     */
    private void persistAll() {
        if (!dirty) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    return;
                }

                flushing = true;
                // The three saves share one try, so an exception in the image save also skips the
                // script and file saves.
                try {
                    imageStore.save();
                    scriptStore.save();
                    fileStore.save();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    flushing = false;
                }
            }
        });
        dirty = false;
    }
}
