/*
 * Decodes the JSON reply describing one payment option and carries it as a Parcelable: its name,
 * codes, icon URL, validation rules, channel list, channel total and configuration. parse
 * delegates to parseResponse, which fills a new object field by field. The nested validation and
 * configuration objects are built by handing their JSON text to their own parse methods.
 * writeToParcel and the Parcel constructor share one field order that both must keep.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.CommonValidation;
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo;
import com.garrovo.pgw.sdk.android.model.PaymentChannel;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The type Payment option detail response.
 */
public final class PaymentOptionDetailResponse extends BaseResponse implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<PaymentOptionDetailResponse> CREATOR = new Creator<PaymentOptionDetailResponse>() {

        @Override
        public PaymentOptionDetailResponse[] newArray(int size) {

            return new PaymentOptionDetailResponse[size];
        }

        @Override
        public PaymentOptionDetailResponse createFromParcel(Parcel in) {

            return new PaymentOptionDetailResponse(in);
        }
    };
    private String name;
    private String categoryCode;
    private String groupCode;
    private String iconUrl;
    private CommonValidation validation;
    private int totalChannel;
    private ArrayList<PaymentChannel> channels;
    private ConfigurationInfo configurationInfo;
    
    public PaymentOptionDetailResponse() {
    }

    /**
     * Absent keys fall back to "" for the strings and 0 for totalChannel. An exception at any step
     * is swallowed, and the object is returned with only the fields set before that step.
     */
    private PaymentOptionDetailResponse parseResponse(String jsonString) {
        JsonUtils jsonUtils = new JsonUtils();
        PaymentOptionDetailResponse paymentOptionDetailResponse = new PaymentOptionDetailResponse();
        try {
            JsonModel json = new JsonModel(jsonString);
            this.parseInto(json, paymentOptionDetailResponse);
            paymentOptionDetailResponse.name = json.optString("name", "");
            paymentOptionDetailResponse.categoryCode = json.optString("categoryCode", "");
            paymentOptionDetailResponse.groupCode = json.optString("groupCode", "");
            paymentOptionDetailResponse.iconUrl = json.optString("iconUrl", "");
            // optString supplies the nested object as text; when the key is missing, "{}" is
            // passed so the nested parser always receives JSON object text.
            paymentOptionDetailResponse.validation = new CommonValidation().parse(json.optString("validation", "{}"));
            paymentOptionDetailResponse.channels = JsonUtils.parseObjectList(json.optJSONArray("channels"), this.channels, PaymentChannel.class);
            // totalChannel is taken from the reply as sent and is not derived from the size of
            // channels, so the two values can differ.
            paymentOptionDetailResponse.totalChannel = json.optInt("totalChannel", 0);
            paymentOptionDetailResponse.configurationInfo = new ConfigurationInfo().parse(json.optString("configuration", "{}"));

            // Sorts channels by PaymentChannel's natural ordering. Because this runs after every
            // other assignment, a failure here does not lose the fields already read.
            Collections.sort(paymentOptionDetailResponse.channels);
        } catch (Exception ignore) {
        }
        return paymentOptionDetailResponse;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public PaymentOptionDetailResponse parse(String jsonString) {
        return this.parseResponse(jsonString);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.categoryCode);
        dest.writeString(this.groupCode);
        dest.writeString(this.iconUrl);
        // writeParcelable stores each nested object together with its class name so readParcelable
        // can rebuild it. The channel list is written as a typed list without class names.
        dest.writeParcelable(this.validation, flags);
        dest.writeTypedList(this.channels);
        dest.writeInt(this.totalChannel);
        dest.writeParcelable(this.configurationInfo, flags);
    }
    
    /**
     * Instantiates a new Payment option detail response.
     *
     * @param in the in
     */
    protected PaymentOptionDetailResponse(Parcel in) {
        // Each read must match the write at the same position: name, category, group, icon,
        // validation, channels, total, configuration. Reordering either side misreads every later
        // field.
        super(in);
        this.name = in.readString();
        this.categoryCode = in.readString();
        this.groupCode = in.readString();
        this.iconUrl = in.readString();
        // The class loader lets readParcelable find the CommonValidation class whose name is
        // stored in the parcel.
        this.validation = in.readParcelable(CommonValidation.class.getClassLoader());
        this.channels = in.createTypedArrayList(PaymentChannel.CREATOR);
        this.totalChannel = in.readInt();
        this.configurationInfo = in.readParcelable(ConfigurationInfo.class.getClassLoader());
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets category code.
     *
     * @return the category code
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Gets group code.
     *
     * @return the group code
     */
    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Gets icon url.
     *
     * @return the icon url
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Gets validation.
     *
     * @return the validation
     */
    public CommonValidation getValidation() {
        return validation;
    }

    /**
     * Gets channels.
     *
     * @return the channels
     */
    public ArrayList<PaymentChannel> getChannels() {
        return channels;
    }

    /**
     * Get the total of available channel to the payment option.
     *
     * @return the total channel
     */
    public int getTotalChannel() {
        return totalChannel;
    }

    /**
     * Gets configuration info.
     *
     * @return the configuration info
     */
    public ConfigurationInfo getConfigurationInfo() {
        return this.configurationInfo;
    }
}
