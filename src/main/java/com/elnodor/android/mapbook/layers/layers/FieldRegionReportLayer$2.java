package com.elnodor.android.mapbook.layers.layers;

import android.view.View;

import com.elnodor.android.camel.uom.formatting.AreaFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.mapbook.layers.widgets.DrawingRectangleView;
import com.elnodor.growers.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rotating rectangle
 */
class FieldRegionReportLayer$2 implements DrawingRectangleView.RectangleListener {
  final FieldRegionReportLayer layer;

  FieldRegionReportLayer$2(FieldRegionReportLayer fieldRegionReportLayer) {
    this.layer = fieldRegionReportLayer;
  }


  @Override
  public void onRectangleInitialized() {
    // While a rectangle exists, map rotate gestures are off, so the slider is the only control
    // that rotates the shape.
    layer.getMap().getUiSettings().setRotateGesturesEnabled(false);
    layer.rectangleBinding.done.setEnabled(true);
    //turn off hw rendering so that we can clearly see what we're doing
    //with the slider.
    layer.rectangleBinding.degreesSlider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // The slider value is used as degrees for both the label and the rectangle, so the two always
    // match.
    layer.rectangleBinding.degreesSlider.setOnProgressChangeListener(new Function1<Integer, Unit>() {
      @Override
      public Unit invoke(Integer degree) {
        layer.rectangleBinding.rotationDegreesTV.setText(layer.getActivity().getString(R.string.degrees, degree));
        layer.rectangleBinding.rectangleView.setRotationAngle(degree);
        return Unit.INSTANCE;
      }
    });
    layer.rectangleBinding.degreesSliderHolder.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAreaUpdated(double areaInMeters) {
    layer.rectangleBinding.areaOfRectangle.setVisibility(View.VISIBLE);
    layer.rectangleBinding.separator.setVisibility(View.VISIBLE);
    layer.rectangleBinding.areaOfRectangle.setText(layer.getActivity().getString(R.string.layer_field_region_rectangle_area,
        AreaFormat.format(layer.getActivity(), areaInMeters, "sq m", Uom.Item.LAND_AREA)));
    layer.rectangleBinding.directions.setText(R.string.layer_field_region_shape_finish_instructions);
  }
}
