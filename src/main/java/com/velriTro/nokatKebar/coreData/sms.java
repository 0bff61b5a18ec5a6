/*
 * A plain holder for one message (id, sender, body, type) that can be passed between Android
 * components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: long, string, string, int. Changing the order on one side without the
 * other shifts every read after it and corrupts the values.
 */
package com.velriTro.nokatKebar.coreData;

import android.os.Parcel;
import android.os.Parcelable;

public class sms implements Parcelable {

    private long id;
    private String sender;
    private String body;
    private int type;

    public sms() {
    }

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }


    public String getSender() {
        return sender;
    }
    public void setSender(String sender) {
        this.sender = sender;
    }


    public String getBody() {
        return body;
    }
    public void setBody(String body) {
        this.body = body;
    }


    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Android looks up this static field by name to rebuild instances from a parcel. newArray must
     * return an array of the requested size.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public sms createFromParcel(Parcel parcel) {
            return new sms(parcel);
        }

        @Override
        public sms[] newArray(int i) {
            return new sms[i];
        }
    };


    /**
     * Each read consumes bytes from the parcel's current position, so the read sequence must match
     * the writes below.
     */
    public sms(Parcel parcel) {
        id = parcel.readLong();
        sender = parcel.readString();
        body = parcel.readString();
        type = parcel.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(sender);
        parcel.writeString(body);
        parcel.writeInt(type);
    }
}
