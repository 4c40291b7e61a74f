/*
 * Read-side view of the protobuf-lite UserPreferences message. It offers two tokens, each as a
 * String and as raw ByteString, plus three optional sub-messages (own user info, partner user
 * info, VIP info), each paired with a has-check.
 */
package com.zenvavo.app.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPreferencesOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getAccessToken();
    ByteString getAccessTokenBytes();

    /**
     * In protobuf lite, a message getter returns a default instance when the field is unset, so
     * call hasMeUserInfo() to tell an unset field from an empty one.
     */
    UserPreferences.UserInfo getMeUserInfo();
    boolean hasMeUserInfo();

    UserPreferences.UserInfo getPartnerUserInfo();
    boolean hasPartnerUserInfo();

    String getRongcloudToken();
    ByteString getRongcloudTokenBytes();

    UserPreferences.VipInfo getVipInfo();
    boolean hasVipInfo();

    boolean isInitialized();
}
