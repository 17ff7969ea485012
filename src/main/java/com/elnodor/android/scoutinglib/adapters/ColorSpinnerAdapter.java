/*
 * Presents a fixed color palette in a Spinner. The constructor reads two parallel string-array
 * resources, color names and hex values written without a leading '#', and parses the values into
 * packed ints. Each row, closed or dropped down, is inflated from the same layout and shows a
 * tinted circle beside the name. getClosestColorIndex maps any color to the nearest palette entry
 * by squared RGB distance, and setClosestColor then selects it. The palette does not change after
 * construction.
 */
package com.elnodor.android.scoutinglib.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.elnodor.growers.android.R;

public class ColorSpinnerAdapter implements SpinnerAdapter {
    private int dropDownResource;
	private String[] colorNames;
	private int[] colorRGBValues;
	private LayoutInflater layoutInflater;

	public ColorSpinnerAdapter(Context context, int dropDownResource, int colorNamesResource, int colorValuesResource)
	{
        this.dropDownResource = dropDownResource;

        // The name and value arrays must be the same length, because getCount uses the names while
        // getView indexes the values at the same position.
        colorNames = context.getResources().getStringArray(colorNamesResource);

		String[] stringValues = context.getResources().getStringArray(colorValuesResource);
        colorRGBValues = new int[stringValues.length];

        for (int i = 0; i < colorRGBValues.length; i++)
        {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // otherwise, so a malformed resource entry makes construction fail.
            colorRGBValues[i] = Color.parseColor("#" + stringValues[i]);
        }

		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    @Override
    public String getItem(int position)
    {
	    return colorNames[position];
    }

    @Override
    public int getCount()
    {
        return colorNames.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row is reused; the layout must contain a color_circle view that has a
        // background and a color_text TextView.
        if(convertView == null)
        {
            //inflated from the layout resource
            convertView = layoutInflater.inflate(dropDownResource, parent, false);
        }

        // SRC mode replaces the background's pixels with the palette color.
        convertView.findViewById(R.id.color_circle).getBackground().setColorFilter(colorRGBValues[position], PorterDuff.Mode.SRC);
        ((TextView)convertView.findViewById(R.id.color_text)).setText(colorNames[position]);

	    return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getView(position, convertView, parent);
    }

    @Override
    public long getItemId(int position)
    {
        // The position serves as the id, which stays stable because the palette is fixed.
        return position;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public boolean isEmpty()
    {
        return false;
    }

    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    @Override
    public int getViewTypeCount()
    {
        return 1;
    }

	/**
	 * Returns the index of the closest color, or -1 if there are no colors.
	 */
	public int getClosestColorIndex(int color)
	{
		// The alpha channel is masked off, so only RGB counts toward the distance.
		int r = (color & 0x00FF0000) >> 16;
        int g = (color & 0x0000FF00) >> 8;
        int b = color & 0x000000FF;

		int index = -1;
		// Its value is 196608, which exceeds the largest possible distance of 3*255*255 = 195075,
		// so the first color always replaces it.
		int lastDistance = 3 * 0x10000;//larger than any possible distance

		for(int i = 0; i < colorRGBValues.length; i++)
		{
			int localR = (colorRGBValues[i] & 0x00FF0000) >> 16;
			int localG = (colorRGBValues[i] & 0x0000FF00) >> 8;
			int localB = (colorRGBValues[i] & 0x000000FF);

			// For example, gray (128,128,128) against red (255,0,0) gives 127²+128²+128² = 48897.
			int currentDistance = (localR - r)*(localR - r) + (localG - g)*(localG - g) + (localB - b)*(localB - b);

			// The strict less-than keeps the earlier entry when two distances tie.
			if(currentDistance < lastDistance)
			{
				index = i;
				lastDistance = currentDistance;
			}
		}

		return index;
	}

	public void setClosestColor(Spinner spinner, int color)
	{
		spinner.setSelection(getClosestColorIndex(color));
	}

    /**
     * Returns the color string for the provided position.
     * @param position index within the color adapter.
     * @return color string in HEX beginning with '#'
     */
    public String getColorString(int position)
    {
        int rgbColor = colorRGBValues[position];
        int r = (rgbColor & 0x00FF0000) >> 16;
        int g = (rgbColor & 0x0000FF00) >> 8;
        int b = rgbColor & 0x000000FF;

        // The output is lower-case and drops alpha; for example, (255,136,0) gives "#ff8800".
        return String.format("#%02x%02x%02x", r, g, b);
    }

    /**
     * Observers are ignored, since the data never changes after construction.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver)
    {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver)
    {
    }

}
