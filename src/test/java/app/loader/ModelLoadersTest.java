/*
 * Builds a ModelLoaderRegistry by hand and checks the loader it builds for each pair of model
 * class and data class. The identity loader hands back its model, and the URI loaders pick a
 * fetcher per data class. A file URI's stream round-trips through StreamEncoder, a pair with no
 * entry throws, and several matching entries are joined into a MultiModelLoader. Data is obtained
 * by running each loader's fetcher with a callback that records what it delivers.
 */
package app.loader;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.core.util.Pools.SimplePool;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelLoadersTest {

  /**
   * Records the delivered data and rethrows any load failure as an AssertionError, so a test fails
   * where loading fails rather than later on a null.
   */
  static class Callback implements DataFetcher.DataCallback<Object> {
    Object data;

    @Override public void onDataReady(Object data) { this.data = data; }

    @Override public void onLoadFailed(Exception e) { throw new AssertionError(e); }
  }

  static Object fetch(ModelLoader loader, Object model) {
    Callback cb = new Callback();
    // cb.data is read as soon as loadData returns, so this helper relies on the fetcher calling
    // back before it returns.
    loader.buildLoadData(model, 10, 10, null).fetcher.loadData(Priority.NORMAL, cb);
    return cb.data;
  }

  @Test
  public void registryBuildsLoadersThatGiveTheModelsData() throws Exception {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    ModelLoaderRegistry registry = new ModelLoaderRegistry(new SimplePool<>(4));
    registry.entries.add(new ModelLoaderRegistry.ModelLoaderEntry<>(Uri.class, InputStream.class,
        new UriLoader.StreamLoaderFactory(resolver)));
    registry.entries.add(new ModelLoaderRegistry.ModelLoaderEntry<>(Uri.class, ParcelFileDescriptor.class,
        new UriLoader.ParcelFileDescriptorLoaderFactory(resolver)));
    registry.entries.add(new ModelLoaderRegistry.ModelLoaderEntry<>(Uri.class, AssetFileDescriptor.class,
        new UriLoader.AssetFileDescriptorLoaderFactory(resolver)));
    registry.entries.add(new ModelLoaderRegistry.ModelLoaderEntry<>(String.class, String.class,
        new IdentityModelLoader.IdentityModelLoaderFactory<>()));

    // Identity: the model is the data.
    assertEquals("m", fetch(registry.build(String.class, String.class), "m"));

    // URI loader: file, content and resource URIs; each data class gets its own fetcher.
    ModelLoader<Uri, InputStream> streams = registry.build(Uri.class, InputStream.class);
    assertTrue(streams.handles(Uri.parse("content://a/b")));
    assertTrue(streams.handles(Uri.parse("android.resource://a/1")));
    // http is refused, so the stream loader is limited to the local schemes named above.
    assertFalse(streams.handles(Uri.parse("http://a/b")));
    Uri uri = Uri.parse("content://a/b");
    assertTrue(streams.buildLoadData(uri, 1, 1, null).fetcher instanceof StreamLocalUriFetcher);
    assertTrue(registry.build(Uri.class, ParcelFileDescriptor.class).buildLoadData(uri, 1, 1, null).fetcher
        instanceof FileDescriptorLocalUriFetcher);
    assertTrue(registry.build(Uri.class, AssetFileDescriptor.class).buildLoadData(uri, 1, 1, null).fetcher
        instanceof AssetFileDescriptorLocalUriFetcher);

    // A file URI's stream, written by the stream encoder, gives the same bytes.
    File dir = RuntimeEnvironment.getApplication().getCacheDir();
    File source = new File(dir, "source.bin");
    File copy = new File(dir, "copy.bin");
    // Each byte is the low eight bits of its index (index 300 gives 44), so a shifted, dropped or
    // repeated chunk in the copy makes the arrays differ.
    byte[] bytes = new byte[70000];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
    Files.write(source.toPath(), bytes);
    Uri fileUri = Uri.fromFile(source);
    assertTrue(streams.handles(fileUri));
    try (InputStream in = (InputStream) fetch(streams, fileUri)) {
      // encode reports success with true; null options are passed, and the try block closes the
      // fetched stream once encoding is done.
      assertTrue(new StreamEncoder(new LruArrayPool()).encode(in, copy, null));
    }
    assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

    // No entry fits: the registry says so.
    assertThrows(Registry.NoModelLoaderAvailableException.class,
        () -> registry.build(Integer.class, InputStream.class));

    // Several fit: they are joined and the first one with data answers.
    registry.entries.add(new ModelLoaderRegistry.ModelLoaderEntry<>(Object.class, Object.class,
        new IdentityModelLoader.IdentityModelLoaderFactory<>()));
    ModelLoader<String, String> both = registry.build(String.class, String.class);
    assertTrue(both instanceof MultiModelLoader);
    // Both joined loaders are identity loaders, so either would yield n; this checks that the
    // joined loader passes the model through to a fetcher that answers.
    assertEquals("n", fetch(both, "n"));
  }
}
