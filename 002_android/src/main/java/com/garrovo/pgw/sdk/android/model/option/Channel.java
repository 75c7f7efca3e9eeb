package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * <p>
 * Channel object.
 * </p>
 * <p>
 * This object used for hold payment channel detail.
 * </p>
 */
public final class Channel implements Parcelable, JsonParser {

    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mName = name</li>
     *      <li>mCode = code</li>
     *      <li>mIconUrl = iconUrl</li>
     * </ul>
     *
     */

    private String mName;
    private String mCode;
    private String mIconUrl;

    /**
     * Returns the payment channel.
     *
     * @return the payment channel.
     */
    public String getPaymentChannel() {
        // Returns the value of the JSON "code" key. No getter is named for the code itself.
        return this.mCode;
    }

    /**
     * Returns a json string.
     *
     * @return a json string.
     */
    @Override
    public String toJson() {
        return null;
    }

    /**
     * Returns the {@link Channel} from json.
     *
     * @param jsonString channel json string.
     * @return the {@link Channel} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        // A new instance is returned and the receiver is untouched. The result is never null.
        Channel object = new Channel();
        // If parsing throws, fields not yet read stay null. Invalid JSON therefore gives all nulls
        // rather than empty strings.
        try {
            JsonModel json = new JsonModel(jsonString);
            object.mName = json.optString("name", "");
            object.mCode = json.optString("code", "");
            object.mIconUrl = json.optString("iconUrl", "");
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, code, iconUrl must match the Parcel constructor. All three are Strings,
        // so a swap would not fail, only mix up values.
        dest.writeString(this.mName);
        dest.writeString(this.mCode);
        dest.writeString(this.mIconUrl);
    }

    public Channel() {
    }

    protected Channel(Parcel in) {
        this.mName = in.readString();
        this.mCode = in.readString();
        this.mIconUrl = in.readString();
    }

    public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    /**
     * Returns the payment channel name.
     *
     * @return the payment channel name.
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns the payment channel icon url.
     *
     * @return the payment channel icon url.
     */
    public String getIconUrl() {
        return mIconUrl;
    }
}
