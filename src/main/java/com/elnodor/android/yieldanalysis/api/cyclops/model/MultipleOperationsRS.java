/*
 * Response of fetchAdjustmentsByFields, holding one OperationAdjustments per operation. The list
 * starts empty, so it stays empty when the payload leaves the key out, but an explicit null in the
 * payload leaves it null.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleOperationsRS implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("operationAdjustments")
	private List<OperationAdjustments> operationAdjustments = new ArrayList<OperationAdjustments>();

	/**
	 * Get operationAdjustments
	 * 
	 * @return operationAdjustments
	 **/
	public List<OperationAdjustments> getOperationAdjustments() {
		return operationAdjustments;
	}

	public void setOperationAdjustments(List<OperationAdjustments> operationAdjustments) {
		this.operationAdjustments = operationAdjustments;
	}

}
