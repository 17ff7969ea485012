/*
 * Response of the harvest analytics fetch calls: harvest slices under data and a list of messages.
 */
package com.elnodor.android.yieldanalysis.api.rogue.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HarvestAttributesRS implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither list has an initial value. On a new instance, or after parsing a reply that omits
     * the key, the list is null. addMessagesItem or addDataItem then throws NullPointerException
     * until a list is set.
     */
    @SerializedName("messages")
    private List<HarvestGroupMessage> messages;

    @SerializedName("data")
    private List<HarvestSlice> data;


    public HarvestAttributesRS data(List<HarvestSlice> data) {
        this.data = data;
        return this;
    }

    public HarvestAttributesRS addDataItem(HarvestSlice dataItem) {
        this.data.add(dataItem);
        return this;
    }

    public List<HarvestSlice> getData() {
        return data;
    }

    public void setData(List<HarvestSlice> data) {
        this.data = data;
    }

    
    public HarvestAttributesRS messages(List<HarvestGroupMessage> messages) {
        this.messages = messages;
        return this;
    }

    public HarvestAttributesRS addMessagesItem(HarvestGroupMessage messagesItem) {
        this.messages.add(messagesItem);
        return this;
    }

    public List<HarvestGroupMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<HarvestGroupMessage> messages) {
        this.messages = messages;
    }


}
