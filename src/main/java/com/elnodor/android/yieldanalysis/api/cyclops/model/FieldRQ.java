package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of MultipleFieldsRQ, holding a field id and its ifModifiedSince time. The time is
 * written with the service date pattern.
 */
public class FieldRQ implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("fieldUuid")
	private String fieldUuid = null;

	@SerializedName("ifModifiedSince")
	private Date ifModifiedSince = null;

	public FieldRQ(String fieldUuid, Date ifModifiedSince) {
		super();
		this.fieldUuid = fieldUuid;
		this.ifModifiedSince = ifModifiedSince;
	}

	/**
	 * Climate Field ID.
	 *
	 * @return fieldUuid
	 **/
	public String getFieldUuid() {
		return fieldUuid;
	}

	public void setFieldUuid(String fieldUuid) {
		this.fieldUuid = fieldUuid;
	}

	/**
	 * Get ifModifiedSince
	 *
	 * @return ifModifiedSince
	 **/
	public Date getIfModifiedSince() {
		return ifModifiedSince;
	}

	public void setIfModifiedSince(Date ifModifiedSince) {
		this.ifModifiedSince = ifModifiedSince;
	}
}
