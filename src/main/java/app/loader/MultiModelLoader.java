/*
 * Joins several Glide loaders into one. buildLoadData keeps, in list order, the fetchers of the
 * loaders that handle the model and return load data, under the first one's source key, and wraps
 * them in a MultiFetcher. The MultiFetcher is the callback of each fetcher it starts: null data or
 * a failure moves it on to the next fetcher, and failures gather in a list taken from the pool.
 * loadData must come first, since it sets the callback and the list that later callbacks use.
 * cleanup returns the list to the pool and cleans every fetcher.
 */
package app.loader;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the loaders that {@link ModelLoaderRegistry#build} found for one model and data class
 * (Glide keeps its MultiModelLoader package-private). The fetchers of all loaders that handle the
 * model are tried in order until one gives data.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {

    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pool<List<Throwable>> exceptionListPool;

    public MultiModelLoader(List<ModelLoader<Model, Data>> modelLoaders, Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        Key sourceKey = null;
        List<DataFetcher<Data>> fetchers = new ArrayList<>();
        for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
            if (modelLoader.handles(model)) {
                LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // The first loader that gives load data also gives the key.
                    if (sourceKey == null) {
                        sourceKey = loadData.sourceKey;
                    }
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // Example: loaders A (not handling the model), B (key kB) and C (key kC) give key kB and
        // the fetchers of B and C, in that order. The result is null when no loader gave load
        // data.
        return fetchers.isEmpty() || sourceKey == null
                ? null : new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, exceptionListPool));
    }

    @Override
    public boolean handles(Model model) {
        // This can be true while buildLoadData still returns null, when every handling loader
        // gives no load data.
        for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    /** Asks each fetcher in turn; the caller gets the first data or, after the last, every failure. */
    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public final List<DataFetcher<Data>> fetchers;
        public final Pool<List<Throwable>> throwableListPool;
        public int currentIndex;
        public Priority priority;
        public DataCallback<? super Data> callback;
        public List<Throwable> exceptions;
        public volatile boolean isCancelled;

        public MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> throwableListPool) {
            this.fetchers = fetchers;
            this.throwableListPool = throwableListPool;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // The pool gives null when it is empty, so a new list stands in.
            exceptions = throwableListPool.acquire();
            if (exceptions == null) {
                exceptions = new ArrayList<>();
            }
            fetchers.get(currentIndex).loadData(priority, this);
            // A cancel that arrived while the first fetcher was starting is passed on again to
            // every fetcher.
            if (isCancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            // Cleared before release so the next user of the pooled list starts empty.
            if (exceptions != null) {
                exceptions.clear();
                throwableListPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class<Data> getDataClass() {
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            // Null data counts as a miss, and no exception is recorded for it.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // Once cancelled, the chain stops and the caller hears nothing more.
            if (isCancelled) {
                return;
            }
            // With three fetchers that all fail, the index goes from 0 to 1 to 2; at 2 the check 2
            // < 2 fails, so the caller gets one exception holding three causes.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                fetchers.get(currentIndex).loadData(priority, this);
            } else {
                // A copy, because cleanup clears the pooled list and hands it on to other users.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
