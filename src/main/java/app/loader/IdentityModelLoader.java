/*
 * Passes a model through unchanged as its own data. buildLoadData pairs an ObjectKey around the
 * model with a fetcher that hands the same model straight back to the callback. The factory's
 * build returns the one shared INSTANCE, cast to the requested generic types, so every build
 * yields the same loader object. handles accepts any model, and the fetcher reports LOCAL as its
 * source.
 */
package app.loader;

import cachekey.ObjectKey;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * Has no fields, so this single object can serve every model type.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {}

    /** Factory for producing IdentityLoaders. */
    public static class IdentityModelLoaderFactory<Model> implements
            ModelLoaderFactory<Model, Model> {

        public static final IdentityModelLoaderFactory<?> INSTANCE = new IdentityModelLoaderFactory<>();

        @Deprecated
        public IdentityModelLoaderFactory() {}

        @SuppressWarnings("unchecked")
        @Override
        public ModelLoader<Model, Model> build(ModelLoaderRegistry registry) {
            // The cast only changes the generic view; the same object comes back for every Model
            // type.
            return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
        }
    }

    @Override
    public LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), new IdentityDataFetcher<>(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    public static class IdentityDataFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public IdentityDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread; nothing is opened, so
            // cleanup and cancel have nothing to release.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, e.g. a String model gives String.class, so the
            // model must be non-null here.
            @SuppressWarnings("unchecked")
            Class<Model> result = (Class<Model>) model.getClass();
            return result;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
