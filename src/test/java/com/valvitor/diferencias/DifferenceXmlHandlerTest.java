/*
 * Checks that DifferenceXmlHandler merges screens saved in app storage with the list served by the
 * local HTTP server. A saved screen that XStream can read keeps its stored number but takes the
 * served URLs. An unreadable one is replaced whole by the served entry.
 */
package com.valvitor.diferencias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DifferenceXmlHandlerTest {

	private static final String SERVER = "http://localhost:" + GameHost.PORT + "/diferencias/";

	@Test
	public void savedScreensAreRestoredWithTheListsUrls() throws Exception {
		GameHost.setUp();
		Context context = RuntimeEnvironment.getApplication();
		XStream xStream = new XStream(new DomDriver());
		xStream.alias("Pantalla", Screen.class);
		try (FileOutputStream out = new FileOutputStream(context.getFileStreamPath("dif1.xml"))) {
			// Number 41 differs from the screen's position and every URL is "old", so the
			// assertions can tell which fields came from disk and which from the server.
			xStream.toXML(new Screen(41, "old", "old", "old"), out);
		}
		// A truncated document that XStream cannot parse.
		Files.write(context.getFileStreamPath("dif2.xml").toPath(), "<Pantalla><num>".getBytes());

		List<Screen> screens = DifferenceXmlHandler.getInstance(GameHost.openHome()).getScreens();
		assertTrue(xStream.toXML(screens.get(0)).contains("<num>41</num>"));
		assertEquals(SERVER + "1_izq.png", screens.get(0).getOriginalUrl());
		assertEquals(SERVER + "1_der.png", screens.get(0).getAlteredUrl());
		assertEquals(SERVER + "1_mask.png", screens.get(0).getMapUrl());
		assertTrue(xStream.toXML(screens.get(1)).contains("<num>2</num>"));
		assertEquals(SERVER + "2_mask.png", screens.get(1).getMapUrl());
	}
}
