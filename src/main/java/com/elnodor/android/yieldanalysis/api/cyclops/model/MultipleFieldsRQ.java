/*
 * Request body for fetchAdjustmentsByFields, listing the fields to read with their modified-since
 * times.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleFieldsRQ implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("fields")
	private List<FieldRQ> fields = new ArrayList<FieldRQ>();

	/**
	 * Replaces the empty default list; a null argument leaves fields null.
	 */
	public MultipleFieldsRQ(List<FieldRQ> fields) {
		super();
		this.fields = fields;
	}



	/**
	 * Get fields
	 * 
	 * @return fields
	 **/
	public List<FieldRQ> getFields() {
		return fields;
	}

	public void setFields(List<FieldRQ> fields) {
		this.fields = fields;
	}

}
