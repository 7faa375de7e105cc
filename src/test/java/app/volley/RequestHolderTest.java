/*
 * Runs a query through RequestHolder on the app's database to check how each Java argument type is
 * bound. null is bound as NULL, byte[] as a blob, float and double as reals, the integer types and
 * Boolean as integers, and String as text. Any other type is rejected with
 * IllegalArgumentException.
 */
package app.volley;

import static org.junit.Assert.*;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestHolderTest {

  @Test
  public void bindsItsArgsOnTheProgram() {
    SupportSQLiteDatabase db = FontsApplication.database.getOpenHelper().getWritableDatabase();
    Object[] args = {null, new byte[] {7}, 1.5f, 2.5d, 3L, 4, (short) 5, (byte) 6, "s", true};
    try (Cursor c = db.query(new RequestHolder("SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", args))) {
      assertTrue(c.moveToFirst());
      assertTrue(c.isNull(0));
      assertArrayEquals(new byte[] {7}, c.getBlob(1));
      assertEquals(1.5, c.getDouble(2), 0);
      assertEquals(2.5, c.getDouble(3), 0);
      for (int i = 4; i < 8; i++) {
        // Columns 4 to 7 hold 3L, 4, 5 and 6, so each equals its index minus one, and each is
        // typed INTEGER.
        assertEquals(i - 1, c.getLong(i));
        assertEquals(Cursor.FIELD_TYPE_INTEGER, c.getType(i));
      }
      assertEquals("s", c.getString(8));
      assertEquals(1, c.getLong(9));
    }
    assertThrows(IllegalArgumentException.class,
        () -> db.query(new RequestHolder("SELECT ?", new Object[] {new Object()})).close());
  }
}
