/*
 * Turns a Uri with a file, android.resource or content scheme into load data whose fetcher comes
 * from a pluggable UriFetcherFactory. Each of the three nested factories plays both roles: build
 * wraps the factory itself in a new UriLoader, and buildFetcher creates a Glide local-Uri fetcher
 * over its ContentResolver. The fetchers yield an InputStream, a ParcelFileDescriptor or an
 * AssetFileDescriptor, and the cache key is an ObjectKey around the Uri itself.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import cachekey.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader {
    /**
     * Matching uses String.equals, so it is exact and case-sensitive. A Uri with no scheme gives
     * null and is rejected. E.g. a content Uri is handled, an http one is not.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList("file", ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

    public final UriFetcherFactory<Data> loaderFactory;

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The raw ModelLoader type means the model arrives as Object, so a model that is not a Uri
        // fails here with ClassCastException.
        Uri uri = (Uri) model;
        // A new fetcher is made for each request; width, height and options play no part in either
        // the key or the fetcher.
        return new LoadData<>(new ObjectKey(uri), loaderFactory.buildFetcher(uri));
    }

    @Override
    public boolean handles(Object model) {
        // Same cast as buildLoadData, so handles must also be given a Uri.
        Uri uri = (Uri) model;
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Builds the data fetcher for a given {@link Uri}.
     */
    public interface UriFetcherFactory<Data> {
        /**
         * Called once for each buildLoadData call, with that request's Uri.
         */
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(UriFetcherFactory<Data> loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    /** Loads InputStreams from {@link android.content.ContentProvider}s. */
    public static class StreamLoaderFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {

        /**
         * Used only to open the Uri inside the fetchers made by buildFetcher.
         */
        public final ContentResolver contentResolver;

        public StreamLoaderFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            // Each build makes a fresh UriLoader around this same factory; the registry argument
            // plays no part.
            return new UriLoader<>(this);
        }
    }


    /** Loads {@link ParcelFileDescriptor}s from {@link android.content.ContentProvider}s. */
    public static class ParcelFileDescriptorLoaderFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriFetcherFactory<ParcelFileDescriptor> {

        public final ContentResolver contentResolver;

        public ParcelFileDescriptorLoaderFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry registry) {
            return new UriLoader<>(this);
        }
    }

    /** Loads {@link AssetFileDescriptor}s from {@link android.content.ContentProvider}s. */
    public static final class AssetFileDescriptorLoaderFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriFetcherFactory<AssetFileDescriptor> {

        public final ContentResolver contentResolver;

        public AssetFileDescriptorLoaderFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry registry) {
            return new UriLoader<>(this);
        }
    }
}
