/*
 * Checks ObjectWrapper.Stub.asInterface. A stub's own binder gives back the same stub, any other
 * binder is wrapped in an ObjectWrapperProxy holding that binder, and null gives null.
 */
package app.dynamic;

import static org.junit.Assert.*;

import android.os.Binder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

  @Test
  public void roundTripsThroughItsBinder() {
    ObjectWrapper.Stub stub = new ObjectWrapper.Stub() {};
    assertSame(stub, ObjectWrapper.Stub.asInterface(stub.asBinder()));

    Binder foreign = new Binder();
    ObjectWrapper proxy = ObjectWrapper.Stub.asInterface(foreign);
    assertTrue(proxy instanceof ObjectWrapperProxy);
    assertSame(foreign, proxy.asBinder());
    assertNull(ObjectWrapper.Stub.asInterface(null));
  }
}
