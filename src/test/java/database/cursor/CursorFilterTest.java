/*
 * Checks that CursorFilter gives its client a cursor only when a query yields a new, non-null one.
 * A fake client returns a prepared cursor from runQuery and counts its changeCursor calls.
 */
package database.cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorFilterTest {

	private static class Client implements CursorFilter.CursorFilterClient {
		Cursor current, next;
		int changes;

		public CharSequence convertToString(Cursor cursor) {
			return "rows " + cursor.getCount();
		}

		public Cursor runQuery(CharSequence constraint) {
			return next;
		}

		public Cursor getCursor() {
			return current;
		}

		public void changeCursor(Cursor cursor) {
			current = cursor;
			changes++;
		}
	}

	private static void filter(CursorFilter filter) {
		filter.filter("a");
		// Runs pending main-looper work so the filter result reaches the client before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void changesCursorOnlyForANewNonNullResult() {
		Client client = new Client();
		CursorFilter filter = new CursorFilter(client);
		MatrixCursor rows = new MatrixCursor(new String[] { "name" });
		client.next = rows;
		filter(filter);
		assertSame(rows, client.current);
		// This run returns the same cursor and the next returns null, so the change count must
		// stay at 1.
		filter(filter);
		client.next = null;
		filter(filter);
		assertSame(rows, client.current);
		assertEquals(1, client.changes);
		// The MatrixCursor has no rows, so the client turns it into "rows 0".
		assertEquals("rows 0", filter.convertResultToString(rows));
	}
}
