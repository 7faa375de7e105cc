package app.loader;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds the {@link ModelLoader} of one {@link ModelLoaderRegistry} entry. The registry passes
 * itself, so a factory can build the loaders it wraps (Glide's own ModelLoaderFactory takes Glide's
 * MultiModelLoaderFactory instead).
 */
public interface ModelLoaderFactory<T, Y> {

    ModelLoader<T, Y> build(ModelLoaderRegistry registry);
}
