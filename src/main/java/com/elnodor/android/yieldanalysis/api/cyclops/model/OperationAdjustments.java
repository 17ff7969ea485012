/*
 * Adjustments for one operation, split into crop, field and machine records. Once Gson has filled
 * every field, onPostDeserialize hands operationId to each child's setOperationId, which stores it
 * and derives that child's key. The child records therefore have no operationId or key until this
 * step runs.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.elnodor.android.common.gson.PostDeserialize;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperationAdjustments implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("operationId")
    private String operationId = null;

    @SerializedName("cropAdjustments")
    private List<CropAdjustments> cropAdjustments = new ArrayList<CropAdjustments>();

    @SerializedName("fieldAdjustments")
    private List<FieldAdjustments> fieldAdjustments = new ArrayList<FieldAdjustments>();

    @SerializedName("machineAdjustments")
    private List<MachineAdjustments> machineAdjustments = new ArrayList<MachineAdjustments>();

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
     * Get cropAdjustments
     *
     * @return cropAdjustments
     **/
    public List<CropAdjustments> getCropAdjustments() {
        return cropAdjustments;
    }

    public void setCropAdjustments(List<CropAdjustments> cropAdjustments) {
        this.cropAdjustments = cropAdjustments;
    }

    /**
     * Get fieldAdjustments
     *
     * @return fieldAdjustments
     **/
    public List<FieldAdjustments> getFieldAdjustments() {
        return fieldAdjustments;
    }

    public void setFieldAdjustments(List<FieldAdjustments> fieldAdjustments) {
        this.fieldAdjustments = fieldAdjustments;
    }

    /**
     * Get machineAdjustments
     *
     * @return machineAdjustments
     **/
    public List<MachineAdjustments> getMachineAdjustments() {
        return machineAdjustments;
    }

    public void setMachineAdjustments(List<MachineAdjustments> machineAdjustments) {
        this.machineAdjustments = machineAdjustments;
    }

    /**
     * Runs after parsing, so operationId and all three lists are already filled when it copies the
     * id down. If operationId is null, each child stores null and builds its key with the text
     * null.
     */
    @PostDeserialize
    public void onPostDeserialize() {
        // A list is null only when the payload sends an explicit null; a missing key keeps the
        // empty default.
        if (cropAdjustments != null) {
            for (int i = 0; i < cropAdjustments.size(); i++) {
                cropAdjustments.get(i).setOperationId(operationId);
            }
        }
        // Field keys ignore the id passed here, but the id is still stored on each record.
        if (fieldAdjustments != null) {
            for (int i = 0; i < fieldAdjustments.size(); i++) {
                fieldAdjustments.get(i).setOperationId(operationId);
            }
        }

        // Machine keys include operationId along with the other four identifiers.
        if (machineAdjustments != null) {
            for (int i = 0; i < machineAdjustments.size(); i++) {
                machineAdjustments.get(i).setOperationId(operationId);
            }
        }

    }



}
