package app.loader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Registry of model/data class entries that builds matching ModelLoaders. Every lookup method is
 * synchronized on this instance, and that lock also guards loadingEntries.
 */
public class ModelLoaderRegistry {
    public final Pool<List<Throwable>> exceptionPool;
    // 这里的factory是空类
    public final LoaderFactory factory;
    // 空模型加载器，不处理任何model
    public static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();
    public static final LoaderFactory defaultFactory = new LoaderFactory();
    public final List<ModelLoaderEntry<?, ?>> entries;
    // 正在构建中的entry，用来避免递归构建同一个entry
    public final Set<ModelLoaderEntry<?, ?>> loadingEntries;

    public ModelLoaderRegistry(Pool<List<Throwable>> exceptionPool) {
        this.entries = new ArrayList<>();
        this.loadingEntries = new HashSet<>();
        this.exceptionPool = exceptionPool;
        this.factory = defaultFactory;
    }

    /**
     * The cast is unchecked. A factory that returns null fails here with NullPointerException
     * rather than putting null into the result list.
     */
    public final <Model, Data> ModelLoader<Model, Data> buildModelLoader(ModelLoaderEntry<?, ?> entry) {
        @SuppressWarnings("unchecked")
        // 由entry的factory构建对应的ModelLoader
        ModelLoader<Model, Data> modelLoader = (ModelLoader<Model, Data>) entry.factory.build(this);
        Objects.requireNonNull(modelLoader, "Argument must not be null");
        return modelLoader;
    }

    /**
     * Matching uses isAssignableFrom, so an entry registered for a supertype such as Object
     * matches every subclass. Several matches are wrapped in MultiModelLoader and one match is
     * returned as is. If nothing matched only because entries were skipped, emptyLoader is
     * returned; if nothing matched at all, this throws.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            // entries中每一个entry对应着一个特定的factory
            for (ModelLoaderEntry<?, ?> entry : entries) {
                // 跳过正在构建中的entry
                if (loadingEntries.contains(entry)) {
                    // The skip is remembered so that a recursive call gets emptyLoader instead of
                    // the no-match exception.
                    ignoredAnyEntries = true;
                    continue;
                }
                // 下面这句话的意思是说modelclass和dataclass确定一个ModelLoaderEntry
                // 一个ModelLoaderEntry对应着一个特殊的Factory
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    // The entry is marked before its factory runs, so a factory that calls back
                    // into build() skips this entry instead of recursing without end.
                    loadingEntries.add(entry);
                    // 生成对应的ModelLoader
                    loaders.add(this.<Model, Data>buildModelLoader(entry));
                    // This is reached only when the factory succeeded. On any throw, the catch
                    // clears the whole set instead.
                    loadingEntries.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                Objects.requireNonNull(factory);
                return new MultiModelLoader<>(loaders, exceptionPool);
            } else if (!loaders.isEmpty()) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                // emptyLoader handles no model, so the unchecked cast yields a loader that never
                // matches.
                return (ModelLoader<Model, Data>) emptyLoader;
            } else {
                // Reached only when no entry matched and none was skipped.
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // Remove all cached loadingEntries if we are interrupted while building the model
            // loader.
            loadingEntries.clear();
            throw t;
        }
    }


    /**
     * Returns all {@link ModelLoader ModelLoaders} registered for the given model class, regardless
     * of data class.
     *
     * @param modelClass The class that the {@link ModelLoader} will handle.
     * @param <Model>    The type of the model.
     * @return A non-null (but possibly empty) list of {@link ModelLoader ModelLoaders}.
     */
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (ModelLoaderEntry<?, ?> entry : entries) {
                // Skip entries that are already being built further up the chain to avoid
                // recursing into the same factory again.
                if (loadingEntries.contains(entry)) {
                    continue;
                }

                // Only the model class is checked, so the result mixes loaders with different data
                // classes.
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    loadingEntries.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, ?> loader = (ModelLoader<Model, ?>) entry.factory.build(this);
                    Objects.requireNonNull(loader, "Argument must not be null");
                    loaders.add(loader);
                    loadingEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            loadingEntries.clear();
            throw t;
        }
    }

    /**
     * Returns a list of all data classes that can be handled by any registered {@link
     * ModelLoader} capable of handling a model of the given class, or an empty list if
     * none are registered.
     *
     * @param modelClass The class that the {@link ModelLoader} will handle.
     */
    // 对dataClass去重
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (ModelLoaderEntry<?, ?> entry : entries) {
            // The first occurrence wins, so the result keeps registration order. No factory is
            // built here, and loadingEntries is not consulted.
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public static class LoaderFactory {

    }

    // 记录modelClass、dataClass和对应的factory
    public static class ModelLoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        /**
         * The wildcards let a factory for narrower types be registered under broader model and
         * data classes.
         */
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public ModelLoaderEntry(
                Class<Model> modelClass,
                Class<Data> dataClass,
                ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /**
     * handles() is always false and buildLoadData() returns null, so callers must not expect load
     * data from this loader.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {


        @Override
        public LoadData<Object> buildLoadData(
                Object model, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }
}
