package com.valvitor.diferencias;

/**
 * One row of a list shown through ItemAdapter: its text, the "type/name" of its image and its id.
 */
public class Item {

	private String name;
	private String imageName;
	private int id;

	public Item(String name, String imageName, int id) {
		this.name = name;
		this.imageName = imageName;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getImageName() {
		return imageName;
	}

	public int getId() {
		return id;
	}
}
