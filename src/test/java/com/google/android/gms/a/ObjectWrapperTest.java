/*
 * Checks how c_2.a_2.V treats its input: null gives null, a local c_2.a_2 comes back as the same
 * object, and a plain Binder is wrapped in a proxy that is neither that binder nor a c_2.a_2 but
 * returns it from asBinder. It also checks b_2's a() and one onTransact reply.
 */
package com.google.android.gms.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

	@Test
	public void wrapsBindersAndAnswersTheDescriptorCode() throws Exception {
		assertNull(c_2.a_2.V(null));
		c_2.a_2 local = new c_2.a_2() {
		};
		assertSame(local, c_2.a_2.V(local));
		Binder remote = new Binder();
		c_2 proxy = c_2.a_2.V(remote);
		assertTrue(proxy != remote && !(proxy instanceof c_2.a_2));
		assertSame(remote, proxy.asBinder());
		b_2<c_2.a_2> holder = new b_2<c_2.a_2>() {
			{
				a = local;
			}
		};
		assertSame(local, holder.a());

		Parcel reply = Parcel.obtain();
		assertTrue(local.onTransact(1598968902, Parcel.obtain(), reply, 0));
		// Writing leaves the parcel's position at the end, so it is rewound to 0 before the string
		// is read back.
		reply.setDataPosition(0);
		assertEquals("com.google.android.gms.dynamic.IObjectWrapper", reply.readString());
	}
}
