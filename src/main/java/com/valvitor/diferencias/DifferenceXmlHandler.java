/*
 * Builds the Screen list during a SAX parse. For each element with a num attribute, it tries to
 * restore a saved Screen from the app file dif<num>.xml with XStream, then overwrites its three
 * URLs with the element's urlIzq, urlDer and urlMask attributes. If the file is missing or cannot
 * be read, it builds a fresh Screen from those attributes instead. Callers read the results
 * through getScreens or getScreen after parsing.
 */
package com.valvitor.diferencias;

import android.content.Context;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.File;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that adds one Screen per element carrying "num". It is a singleton, so each parse
 * clears the screens of the one before.
 */
public class DifferenceXmlHandler extends DefaultHandler {

	private static DifferenceXmlHandler instance;
	private Context context;
	private ArrayList<Screen> screens=new ArrayList<Screen>();
	private String num;
	private Screen currentScreen;

	private DifferenceXmlHandler(Context context) {
		this.context=context;
	}

	/**
	 * Only the Context from the first call is kept, and contexts passed later are ignored.
	 */
	private static synchronized void ensureInstance(Context context) {
		if (instance == null) {
			instance = new DifferenceXmlHandler(context);
		}
	}

	public static DifferenceXmlHandler getInstance(Context context) {
		ensureInstance(context);
		return instance;
	}

	public ArrayList<Screen> getScreens(){
		return this.screens;
	}
	
	/**
	 * An out-of-range index falls back to the first screen. If the list is empty, the fallback
	 * get(0) throws too.
	 */
	public Screen getScreen(int screen){
		Screen result;
		try{
			result = this.screens.get(screen);
		}catch(Exception e){
			result = this.screens.get(0);
		}
		return result;
	}
	
	@Override
	public void startDocument(){
		screens.clear();
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts){
		num= atts.getValue("num");//Atributo string
		if (num != null) {
			File archivoGuardado=context.getFileStreamPath("dif"+num+".xml");
			if(archivoGuardado.exists()){//Si existe archivo
				try{
					XStream xStream = new XStream(new DomDriver());
					xStream.alias("Pantalla", Screen.class);
					// Only the Screen class may be deserialized, so a file holding other types
					// fails and drops into the fallback.
					xStream.allowTypes(new Class[] { Screen.class });
					currentScreen = (Screen) xStream.fromXML(archivoGuardado);
					currentScreen.setLeftUrl(atts.getValue("urlIzq"));
					currentScreen.setRightUrl(atts.getValue("urlDer"));
					currentScreen.setMaskUrl(atts.getValue("urlMask"));
				}catch(Exception e){//Si falla la deserialización
					// A num that is not an integer makes parseInt throw, and the exception leaves
					// startElement.
					currentScreen=new Screen(Integer.parseInt(atts.getValue("num")),atts.getValue("urlIzq"),atts.getValue("urlDer"),atts.getValue("urlMask"));
				}
			}else{//Archivo no existe
				currentScreen=new Screen(Integer.parseInt(atts.getValue("num")),atts.getValue("urlIzq"),atts.getValue("urlDer"),atts.getValue("urlMask"));
			}
			screens.add(currentScreen);
		}
	}
}
