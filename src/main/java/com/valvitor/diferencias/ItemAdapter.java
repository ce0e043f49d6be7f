/*
 * Feeds a list view from a list of Item objects, one row each. It inflates R.layout.item only when
 * no recycled view is given, then sets the row's text to the item name and its image to a drawable
 * found by name. getItem returns the name string rather than the Item itself.
 */
package com.valvitor.diferencias;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemAdapter extends BaseAdapter {

	protected Activity activity;
	protected ArrayList<Item> items;

	public ItemAdapter(Activity activity, ArrayList<Item> items) {
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position).getName();
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(R.layout.item, null);
		}
		Item item = items.get(position);
		//Text
		TextView text = (TextView) vi.findViewById(R.id.textViewUsuario);
		text.setText(item.getName());
		//Imagen
		ImageView image = (ImageView)vi.findViewById(R.id.imageAvatar);
		// With a null type, the image name must name the resource type itself, for example
		// drawable/name. getIdentifier returns 0 when nothing matches, and getDrawable(0) then
		// throws.
		int imageId = activity.getResources().getIdentifier(item.getImageName(), null, activity.getPackageName());
		image.setImageDrawable(activity.getResources().getDrawable(imageId));
		return vi;
	}

}
