/*
 * Request body for fetchAdjustmentsByOperations: a list of operations, each with its own
 * modified-since time, plus a list of strings sent as queryAdjustments. Both lists start empty and
 * non-null, so an unchanged instance serializes as two empty arrays until the setters replace
 * them.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleOperationsRQ implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("operations")
	private List<OperationRQ> operations = new ArrayList<OperationRQ>();

	@SerializedName("queryAdjustments")
	private List<String> queryAdjustments = new ArrayList<String>();

	/**
	 * Get operations
	 * 
	 * @return operations
	 **/
	public List<OperationRQ> getOperations() {
		return operations;
	}

	public void setOperations(List<OperationRQ> operations) {
		this.operations = operations;
	}

	public List<String> getQueryAdjustments() {
		return queryAdjustments;
	}

	public void setQueryAdjustments(List<String> queryAdjustments) {
		this.queryAdjustments = queryAdjustments;
	}

}
