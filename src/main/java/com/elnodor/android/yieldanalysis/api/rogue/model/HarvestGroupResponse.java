package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to saving or deleting the harvest group of a field: the slices as stored, with any
 * messages.
 */
public class HarvestGroupResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("messages")
    private List<HarvestGroupMessage> messages;

    @SerializedName("data")
    private List<HarvestSlice> data;

    public List<HarvestGroupMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<HarvestGroupMessage> messages) {
        this.messages = messages;
    }

    public List<HarvestSlice> getData() {
        return data;
    }

    public void setData(List<HarvestSlice> data) {
        this.data = data;
    }
}
