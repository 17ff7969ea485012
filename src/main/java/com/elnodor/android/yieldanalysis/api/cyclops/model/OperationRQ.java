/*
 * One entry of MultipleOperationsRQ: an operation id and the time since which changes are wanted.
 * Unlike FieldRQ it has no constructor arguments, so both values are filled through setters.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OperationRQ implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("operationId")
	private String operationId = null;

	/**
	 * Serialized with the service date pattern, with milliseconds and a zone offset.
	 */
	@SerializedName("ifModifiedSince")
	private Date ifModifiedSince = null;

	/**
	 * Get operationId
	 * 
	 * @return operationId
	 **/
	public String getOperationId() {
		return operationId;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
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
