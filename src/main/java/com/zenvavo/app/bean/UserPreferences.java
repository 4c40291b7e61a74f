package com.zenvavo.app.bean;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserPreferences extends GeneratedMessageLite implements UserPreferencesOrBuilder {

    public static final int MEUSERINFO_FIELD_NUMBER = 1;
    public static final int PARTNERUSERINFO_FIELD_NUMBER = 2;
    public static final int ACCESSTOKEN_FIELD_NUMBER = 3;
    public static final int RONGCLOUDTOKEN_FIELD_NUMBER = 4;
    public static final int VIPINFO_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    private int bitField0_;
    private UserInfo meUserInfo_;
    private UserInfo partnerUserInfo_;
    private String accessToken_ = "";
    private String rongcloudToken_ = "";
    private VipInfo vipInfo_;

    private UserPreferences() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, DEFAULT_INSTANCE);
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(CodedInputStream input) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(InputStream input) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasMeUserInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public UserInfo getMeUserInfo() {
        return this.meUserInfo_ == null ? UserInfo.getDefaultInstance() : this.meUserInfo_;
    }

    private void setMeUserInfo(UserInfo value) {
        value.getClass();
        this.meUserInfo_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeMeUserInfo(UserInfo value) {
        value.getClass();
        if (this.meUserInfo_ != null && this.meUserInfo_ != UserInfo.getDefaultInstance()) {
            this.meUserInfo_ = (UserInfo) ((UserInfo.Builder) UserInfo.newBuilder(this.meUserInfo_).mergeFrom(value)).buildPartial();
        } else {
            this.meUserInfo_ = value;
        }

        this.bitField0_ |= 1;
    }

    private void clearMeUserInfo() {
        this.meUserInfo_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasPartnerUserInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public UserInfo getPartnerUserInfo() {
        return this.partnerUserInfo_ == null ? UserInfo.getDefaultInstance() : this.partnerUserInfo_;
    }

    private void setPartnerUserInfo(UserInfo value) {
        value.getClass();
        this.partnerUserInfo_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePartnerUserInfo(UserInfo value) {
        value.getClass();
        if (this.partnerUserInfo_ != null && this.partnerUserInfo_ != UserInfo.getDefaultInstance()) {
            this.partnerUserInfo_ = (UserInfo) ((UserInfo.Builder) UserInfo.newBuilder(this.partnerUserInfo_).mergeFrom(value)).buildPartial();
        } else {
            this.partnerUserInfo_ = value;
        }

        this.bitField0_ |= 2;
    }

    private void clearPartnerUserInfo() {
        this.partnerUserInfo_ = null;
        this.bitField0_ &= -3;
    }

    public String getAccessToken() {
        return this.accessToken_;
    }

    public ByteString getAccessTokenBytes() {
        return ByteString.copyFromUtf8(this.accessToken_);
    }

    private void setAccessToken(String value) {
        value.getClass();
        this.accessToken_ = value;
    }

    private void setAccessTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.accessToken_ = value.toStringUtf8();
    }

    private void clearAccessToken() {
        this.accessToken_ = getDefaultInstance().getAccessToken();
    }

    public String getRongcloudToken() {
        return this.rongcloudToken_;
    }

    public ByteString getRongcloudTokenBytes() {
        return ByteString.copyFromUtf8(this.rongcloudToken_);
    }

    private void setRongcloudToken(String value) {
        value.getClass();
        this.rongcloudToken_ = value;
    }

    private void setRongcloudTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.rongcloudToken_ = value.toStringUtf8();
    }

    private void clearRongcloudToken() {
        this.rongcloudToken_ = getDefaultInstance().getRongcloudToken();
    }

    public boolean hasVipInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public VipInfo getVipInfo() {
        return this.vipInfo_ == null ? VipInfo.getDefaultInstance() : this.vipInfo_;
    }

    private void setVipInfo(VipInfo value) {
        value.getClass();
        this.vipInfo_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeVipInfo(VipInfo value) {
        value.getClass();
        if (this.vipInfo_ != null && this.vipInfo_ != VipInfo.getDefaultInstance()) {
            this.vipInfo_ = (VipInfo) ((VipInfo.Builder) VipInfo.newBuilder(this.vipInfo_).mergeFrom(value)).buildPartial();
        } else {
            this.vipInfo_ = value;
        }

        this.bitField0_ |= 4;
    }

    private void clearVipInfo() {
        this.vipInfo_ = null;
        this.bitField0_ &= -5;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // field names in the order the encoded schema below refers to them
                Object[] objects = new Object[]{"bitField0_", "meUserInfo_", "partnerUserInfo_", "accessToken_", "rongcloudToken_", "vipInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u0208\u0004\u0208\u0005\u1009\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

	public static UserPreferences getSharedInstance() {
		return DEFAULT_INSTANCE;
	}

    /**
     *		user preferences builder
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreferences preferences) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(preferences);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements UserPreferencesOrBuilder {
    	private Builder() {
    		super(UserPreferences.getSharedInstance());
    	}

        public boolean hasMeUserInfo() {
            return ((UserPreferences) this.instance).hasMeUserInfo();
        }

        public UserInfo getMeUserInfo() {
            return ((UserPreferences) this.instance).getMeUserInfo();
        }

        public Builder setMeUserInfo(UserInfo value) {
            this.copyOnWrite();
            setMeUserInfoOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder setMeUserInfo(UserInfo.Builder builderForValue) {
            this.copyOnWrite();
            setMeUserInfoOf((UserPreferences) this.instance, (UserInfo) builderForValue.build());
            return this;
        }

        public Builder mergeMeUserInfo(UserInfo value) {
            this.copyOnWrite();
            mergeMeUserInfoOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder clearMeUserInfo() {
            this.copyOnWrite();
            clearMeUserInfoOf((UserPreferences) this.instance);
            return this;
        }

        public boolean hasPartnerUserInfo() {
            return ((UserPreferences) this.instance).hasPartnerUserInfo();
        }

        public UserInfo getPartnerUserInfo() {
            return ((UserPreferences) this.instance).getPartnerUserInfo();
        }

        public Builder setPartnerUserInfo(UserInfo value) {
            this.copyOnWrite();
            setPartnerUserInfoOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder setPartnerUserInfo(UserInfo.Builder builderForValue) {
            this.copyOnWrite();
            setPartnerUserInfoOf((UserPreferences) this.instance, (UserInfo) builderForValue.build());
            return this;
        }

        public Builder mergePartnerUserInfo(UserInfo value) {
            this.copyOnWrite();
            mergePartnerUserInfoOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder clearPartnerUserInfo() {
            this.copyOnWrite();
            clearPartnerUserInfoOf((UserPreferences) this.instance);
            return this;
        }

        public String getAccessToken() {
            return ((UserPreferences) this.instance).getAccessToken();
        }

        public ByteString getAccessTokenBytes() {
            return ((UserPreferences) this.instance).getAccessTokenBytes();
        }

        public Builder setAccessToken(String value) {
            this.copyOnWrite();
            setAccessTokenOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder setAccessTokenBytes(ByteString value) {
            this.copyOnWrite();
            setAccessTokenBytesOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder clearAccessToken() {
            this.copyOnWrite();
            clearAccessTokenOf((UserPreferences) this.instance);
            return this;
        }

        public String getRongcloudToken() {
            return ((UserPreferences) this.instance).getRongcloudToken();
        }

        public ByteString getRongcloudTokenBytes() {
            return ((UserPreferences) this.instance).getRongcloudTokenBytes();
        }

        public Builder setRongcloudToken(String value) {
            this.copyOnWrite();
            setRongcloudTokenOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder setRongcloudTokenBytes(ByteString value) {
            this.copyOnWrite();
            setRongcloudTokenBytesOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder clearRongcloudToken() {
            this.copyOnWrite();
            clearRongcloudTokenOf((UserPreferences) this.instance);
            return this;
        }

        public boolean hasVipInfo() {
            return ((UserPreferences) this.instance).hasVipInfo();
        }

        public VipInfo getVipInfo() {
            return ((UserPreferences) this.instance).getVipInfo();
        }

        public Builder setVipInfo(VipInfo value) {
            this.copyOnWrite();
            setVipInfoOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder setVipInfo(VipInfo.Builder builderForValue) {
            this.copyOnWrite();
            setVipInfoOf((UserPreferences) this.instance, (VipInfo) builderForValue.build());
            return this;
        }

        public Builder mergeVipInfo(VipInfo value) {
            this.copyOnWrite();
            mergeVipInfoOf((UserPreferences) this.instance, value);
            return this;
        }

        public Builder clearVipInfo() {
            this.copyOnWrite();
            clearVipInfoOf((UserPreferences) this.instance);
            return this;
        }
    }

    public static void setMeUserInfoOf(UserPreferences preferences, UserInfo value) {
    	preferences.setMeUserInfo(value);
    }

    public static void mergeMeUserInfoOf(UserPreferences preferences, UserInfo value) {
    	preferences.mergeMeUserInfo(value);
    }

    public static void clearMeUserInfoOf(UserPreferences preferences) {
    	preferences.clearMeUserInfo();
    }

    public static void setPartnerUserInfoOf(UserPreferences preferences, UserInfo value) {
    	preferences.setPartnerUserInfo(value);
    }

    public static void clearPartnerUserInfoOf(UserPreferences preferences) {
    	preferences.clearPartnerUserInfo();
    }

    public static void mergePartnerUserInfoOf(UserPreferences preferences, UserInfo value) {
    	preferences.mergePartnerUserInfo(value);
    }

    public static void setAccessTokenOf(UserPreferences preferences, String value) {
    	preferences.setAccessToken(value);
    }

    public static void setAccessTokenBytesOf(UserPreferences preferences, ByteString value) {
    	preferences.setAccessTokenBytes(value);
    }

    public static void clearAccessTokenOf(UserPreferences preferences) {
    	preferences.clearAccessToken();
    }

    public static void setRongcloudTokenOf(UserPreferences preferences, String value) {
    	preferences.setRongcloudToken(value);
    }

    public static void setRongcloudTokenBytesOf(UserPreferences preferences, ByteString value) {
    	preferences.setRongcloudTokenBytes(value);
    }

    public static void clearRongcloudTokenOf(UserPreferences preferences) {
    	preferences.clearRongcloudToken();
    }

    public static void setVipInfoOf(UserPreferences preferences, VipInfo value) {
    	preferences.setVipInfo(value);
    }

    public static void mergeVipInfoOf(UserPreferences preferences, VipInfo value) {
    	preferences.mergeVipInfo(value);
    }

    public static void clearVipInfoOf(UserPreferences preferences) {
    	preferences.clearVipInfo();
    }

	public static final class UserInfo extends GeneratedMessageLite implements UserInfoOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int PAIRCODE_FIELD_NUMBER = 2;
        public static final int PAIRID_FIELD_NUMBER = 3;
        public static final int TELEPHONE_FIELD_NUMBER = 4;
        public static final int NICKNAME_FIELD_NUMBER = 5;
        public static final int AVATAR_FIELD_NUMBER = 6;
        public static final int PERSONA_FIELD_NUMBER = 7;
        public static final int STATUS_FIELD_NUMBER = 8;
        public static final int LASTLOGINTIME_FIELD_NUMBER = 9;
        public static final int CREATETIME_FIELD_NUMBER = 10;
        public static final int ISBOT_FIELD_NUMBER = 11;
        private static volatile Parser PARSER = null;
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
        private int id_;
        private String pairCode_ = "";
        private int pairId_;
        private String telephone_ = "";
        private String nickname_ = "";
        private String avatar_ = "";
        private int persona_;
        private int status_;
        private long lastLoginTime_;
        private long createTime_;
        private int isBot_;

        private UserInfo() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UserInfo.class, DEFAULT_INSTANCE);
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(CodedInputStream input) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseFrom(InputStream input) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public String getPairCode() {
            return this.pairCode_;
        }

        public ByteString getPairCodeBytes() {
            return ByteString.copyFromUtf8(this.pairCode_);
        }

        private void setPairCode(String value) {
            value.getClass();
            this.pairCode_ = value;
        }

        private void setPairCodeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.pairCode_ = value.toStringUtf8();
        }

        private void clearPairCode() {
            this.pairCode_ = getDefaultInstance().getPairCode();
        }

        public int getPairId() {
            return this.pairId_;
        }

        private void setPairId(int value) {
            this.pairId_ = value;
        }

        private void clearPairId() {
            this.pairId_ = 0;
        }

        public String getTelephone() {
            return this.telephone_;
        }

        public ByteString getTelephoneBytes() {
            return ByteString.copyFromUtf8(this.telephone_);
        }

        private void setTelephone(String value) {
            value.getClass();
            this.telephone_ = value;
        }

        private void setTelephoneBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.telephone_ = value.toStringUtf8();
        }

        private void clearTelephone() {
            this.telephone_ = getDefaultInstance().getTelephone();
        }

        public String getNickname() {
            return this.nickname_;
        }

        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(this.nickname_);
        }

        private void setNickname(String value) {
            value.getClass();
            this.nickname_ = value;
        }

        private void setNicknameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.nickname_ = value.toStringUtf8();
        }

        private void clearNickname() {
            this.nickname_ = getDefaultInstance().getNickname();
        }

        public String getAvatar() {
            return this.avatar_;
        }

        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(this.avatar_);
        }

        private void setAvatar(String value) {
            value.getClass();
            this.avatar_ = value;
        }

        private void setAvatarBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.avatar_ = value.toStringUtf8();
        }

        private void clearAvatar() {
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        public int getPersona() {
            return this.persona_;
        }

        private void setPersona(int value) {
            this.persona_ = value;
        }

        private void clearPersona() {
            this.persona_ = 0;
        }

        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public long getLastLoginTime() {
            return this.lastLoginTime_;
        }

        private void setLastLoginTime(long value) {
            this.lastLoginTime_ = value;
        }

        private void clearLastLoginTime() {
            this.lastLoginTime_ = 0L;
        }

        public long getCreateTime() {
            return this.createTime_;
        }

        private void setCreateTime(long value) {
            this.createTime_ = value;
        }

        private void clearCreateTime() {
            this.createTime_ = 0L;
        }

        public int getIsBot() {
            return this.isBot_;
        }

        private void setIsBot(int value) {
            this.isBot_ = value;
        }

        private void clearIsBot() {
            this.isBot_ = 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // field names in the order the encoded schema below refers to them
                    Object[] objects = new Object[]{"id_", "pairCode_", "pairId_", "telephone_", "nickname_", "avatar_", "persona_", "status_", "lastLoginTime_", "createTime_", "isBot_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0002\n\u0002\u000b\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

		public static UserInfo getSharedInstance() {
			return DEFAULT_INSTANCE;
		}

        /**
         *		user info builder
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserInfo info) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(info);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements UserInfoOrBuilder {
        	private Builder() {
        		super(UserInfo.getSharedInstance());
        	}

            public int getId() {
                return ((UserInfo) this.instance).getId();
            }

            public Builder setId(int value) {
                this.copyOnWrite();
                setIdOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearId() {
                this.copyOnWrite();
                clearIdOf((UserInfo) this.instance);
                return this;
            }

            public String getPairCode() {
                return ((UserInfo) this.instance).getPairCode();
            }

            public ByteString getPairCodeBytes() {
                return ((UserInfo) this.instance).getPairCodeBytes();
            }

            public Builder setPairCode(String value) {
                this.copyOnWrite();
                setPairCodeOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder setPairCodeBytes(ByteString value) {
                this.copyOnWrite();
                setPairCodeBytesOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearPairCode() {
                this.copyOnWrite();
                clearPairCodeOf((UserInfo) this.instance);
                return this;
            }

            public int getPairId() {
                return ((UserInfo) this.instance).getPairId();
            }

            public Builder setPairId(int value) {
                this.copyOnWrite();
                setPairIdOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearPairId() {
                this.copyOnWrite();
                clearPairIdOf((UserInfo) this.instance);
                return this;
            }

            public String getTelephone() {
                return ((UserInfo) this.instance).getTelephone();
            }

            public ByteString getTelephoneBytes() {
                return ((UserInfo) this.instance).getTelephoneBytes();
            }

            public Builder setTelephone(String value) {
                this.copyOnWrite();
                setTelephoneOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder setTelephoneBytes(ByteString value) {
                this.copyOnWrite();
                setTelephoneBytesOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearTelephone() {
                this.copyOnWrite();
                clearTelephoneOf((UserInfo) this.instance);
                return this;
            }

            public String getNickname() {
                return ((UserInfo) this.instance).getNickname();
            }

            public ByteString getNicknameBytes() {
                return ((UserInfo) this.instance).getNicknameBytes();
            }

            public Builder setNickname(String value) {
                this.copyOnWrite();
                setNicknameOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder setNicknameBytes(ByteString value) {
                this.copyOnWrite();
                setNicknameBytesOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearNickname() {
                this.copyOnWrite();
                clearNicknameOf((UserInfo) this.instance);
                return this;
            }

            public String getAvatar() {
                return ((UserInfo) this.instance).getAvatar();
            }

            public ByteString getAvatarBytes() {
                return ((UserInfo) this.instance).getAvatarBytes();
            }

            public Builder setAvatar(String value) {
                this.copyOnWrite();
                setAvatarOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                this.copyOnWrite();
                setAvatarBytesOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearAvatar() {
                this.copyOnWrite();
                clearAvatarOf((UserInfo) this.instance);
                return this;
            }

            public int getPersona() {
                return ((UserInfo) this.instance).getPersona();
            }

            public Builder setPersona(int value) {
                this.copyOnWrite();
                setPersonaOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearPersona() {
                this.copyOnWrite();
                clearPersonaOf((UserInfo) this.instance);
                return this;
            }

            public int getStatus() {
                return ((UserInfo) this.instance).getStatus();
            }

            public Builder setStatus(int value) {
                this.copyOnWrite();
                setStatusOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearStatus() {
                this.copyOnWrite();
                clearStatusOf((UserInfo) this.instance);
                return this;
            }

            public long getLastLoginTime() {
                return ((UserInfo) this.instance).getLastLoginTime();
            }

            public Builder setLastLoginTime(long value) {
                this.copyOnWrite();
                setLastLoginTimeOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearLastLoginTime() {
                this.copyOnWrite();
                clearLastLoginTimeOf((UserInfo) this.instance);
                return this;
            }

            public long getCreateTime() {
                return ((UserInfo) this.instance).getCreateTime();
            }

            public Builder setCreateTime(long value) {
                this.copyOnWrite();
                setCreateTimeOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearCreateTime() {
                this.copyOnWrite();
                clearCreateTimeOf((UserInfo) this.instance);
                return this;
            }

            public int getIsBot() {
                return ((UserInfo) this.instance).getIsBot();
            }

            public Builder setIsBot(int value) {
                this.copyOnWrite();
                setIsBotOf((UserInfo) this.instance, value);
                return this;
            }

            public Builder clearIsBot() {
                this.copyOnWrite();
                clearIsBotOf((UserInfo) this.instance);
                return this;
            }
        }

		public static void setIdOf(UserInfo info, int value) {
			info.setId(value);
		}

		public static void clearIdOf(UserInfo info) {
			info.clearId();
		}

		public static void setPairCodeOf(UserInfo info, String value) {
			info.setPairCode(value);
		}

		public static void setPairCodeBytesOf(UserInfo info, ByteString value) {
			info.setPairCodeBytes(value);
		}

		public static void clearPairCodeOf(UserInfo info) {
			info.clearPairCode();
		}

		public static void setPairIdOf(UserInfo info, int value) {
			info.setPairId(value);
		}

		public static void clearPairIdOf(UserInfo info) {
			info.clearPairId();
		}

		public static void setTelephoneOf(UserInfo info, String value) {
			info.setTelephone(value);
		}

		public static void setTelephoneBytesOf(UserInfo info, ByteString value) {
			info.setTelephoneBytes(value);
		}

		public static void clearTelephoneOf(UserInfo info) {
			info.clearTelephone();
		}

		public static void setNicknameOf(UserInfo info, String value) {
			info.setNickname(value);
		}

		public static void setNicknameBytesOf(UserInfo info, ByteString value) {
			info.setNicknameBytes(value);
		}

		public static void clearNicknameOf(UserInfo info) {
			info.clearNickname();
		}

		public static void setAvatarOf(UserInfo info, String value) {
			info.setAvatar(value);
		}

		public static void setAvatarBytesOf(UserInfo info, ByteString value) {
			info.setAvatarBytes(value);
		}

		public static void clearAvatarOf(UserInfo info) {
			info.clearAvatar();
		}

		public static void setPersonaOf(UserInfo info, int value) {
			info.setPersona(value);
		}

		public static void clearPersonaOf(UserInfo info) {
			info.clearPersona();
		}

		public static void setStatusOf(UserInfo info, int value) {
			info.setStatus(value);
		}

		public static void clearStatusOf(UserInfo info) {
			info.clearStatus();
		}

		public static void setLastLoginTimeOf(UserInfo info, long value) {
			info.setLastLoginTime(value);
		}

		public static void clearLastLoginTimeOf(UserInfo info) {
			info.clearLastLoginTime();
		}

		public static void setCreateTimeOf(UserInfo info, long value) {
			info.setCreateTime(value);
		}

		public static void clearCreateTimeOf(UserInfo info) {
			info.clearCreateTime();
		}

		public static void setIsBotOf(UserInfo info, int value) {
			info.setIsBot(value);
		}

		public static void clearIsBotOf(UserInfo info) {
			info.clearIsBot();
		}
	}

	public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        int getId();

        String getPairCode();

        ByteString getPairCodeBytes();

        int getPairId();

        String getTelephone();

        ByteString getTelephoneBytes();

        String getNickname();

        ByteString getNicknameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        int getPersona();

        int getStatus();

        long getLastLoginTime();

        long getCreateTime();

        int getIsBot();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

    public static final class VipInfo extends GeneratedMessageLite implements VipInfoOrBuilder {
        public static final int ISVIP_FIELD_NUMBER = 1;
        public static final int ISFOREVERVIP_FIELD_NUMBER = 2;
        public static final int ISSHARE_FIELD_NUMBER = 3;
        public static final int VIPSTARTDATE_FIELD_NUMBER = 4;
        public static final int VIPENDDATE_FIELD_NUMBER = 5;
        private static volatile Parser PARSER = null;
        private static final VipInfo DEFAULT_INSTANCE = new VipInfo();
        private boolean isVip_;
        private boolean isForeverVip_;
        private boolean isShare_;
        private long vipStartDate_;
        private long vipEndDate_;

        private VipInfo() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(VipInfo.class, DEFAULT_INSTANCE);
        }

        public static VipInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static VipInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VipInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VipInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VipInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VipInfo parseFrom(CodedInputStream input) throws IOException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VipInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VipInfo parseFrom(InputStream input) throws IOException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VipInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VipInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (VipInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VipInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VipInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VipInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VipInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VipInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean getIsVip() {
            return this.isVip_;
        }

        private void setIsVip(boolean value) {
            this.isVip_ = value;
        }

        private void clearIsVip() {
            this.isVip_ = false;
        }

        public boolean getIsForeverVip() {
            return this.isForeverVip_;
        }

        private void setIsForeverVip(boolean value) {
            this.isForeverVip_ = value;
        }

        private void clearIsForeverVip() {
            this.isForeverVip_ = false;
        }

        public boolean getIsShare() {
            return this.isShare_;
        }

        private void setIsShare(boolean value) {
            this.isShare_ = value;
        }

        private void clearIsShare() {
            this.isShare_ = false;
        }

        public long getVipStartDate() {
            return this.vipStartDate_;
        }

        private void setVipStartDate(long value) {
            this.vipStartDate_ = value;
        }

        private void clearVipStartDate() {
            this.vipStartDate_ = 0L;
        }

        public long getVipEndDate() {
            return this.vipEndDate_;
        }

        private void setVipEndDate(long value) {
            this.vipEndDate_ = value;
        }

        private void clearVipEndDate() {
            this.vipEndDate_ = 0L;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VipInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // field names in the order the encoded schema below refers to them
                    Object[] objects = new Object[]{"isVip_", "isForeverVip_", "isShare_", "vipStartDate_", "vipEndDate_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0002\u0005\u0002", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VipInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }
		public static VipInfo getSharedInstance() {
			return DEFAULT_INSTANCE;
		}


        /**
         *		VipInfo  builder
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VipInfo info) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(info);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements VipInfoOrBuilder {
        	private Builder() {
        		super(UserPreferences.VipInfo.getSharedInstance());
        	}

            public boolean getIsVip() {
                return ((VipInfo) this.instance).getIsVip();
            }

            public Builder setIsVip(boolean value) {
                this.copyOnWrite();
                setIsVipOf((VipInfo) this.instance, value);
                return this;
            }

            public Builder clearIsVip() {
                this.copyOnWrite();
                clearIsVipOf((VipInfo) this.instance);
                return this;
            }

            public boolean getIsForeverVip() {
                return ((VipInfo) this.instance).getIsForeverVip();
            }

            public Builder setIsForeverVip(boolean value) {
                this.copyOnWrite();
                setIsForeverVipOf((VipInfo) this.instance, value);
                return this;
            }

            public Builder clearIsForeverVip() {
                this.copyOnWrite();
                clearIsForeverVipOf((VipInfo) this.instance);
                return this;
            }

            public boolean getIsShare() {
                return ((VipInfo) this.instance).getIsShare();
            }

            public Builder setIsShare(boolean value) {
                this.copyOnWrite();
                setIsShareOf((VipInfo) this.instance, value);
                return this;
            }

            public Builder clearIsShare() {
                this.copyOnWrite();
                clearIsShareOf((VipInfo) this.instance);
                return this;
            }

            public long getVipStartDate() {
                return ((VipInfo) this.instance).getVipStartDate();
            }

            public Builder setVipStartDate(long value) {
                this.copyOnWrite();
                setVipStartDateOf((VipInfo) this.instance, value);
                return this;
            }

            public Builder clearVipStartDate() {
                this.copyOnWrite();
                clearVipStartDateOf((VipInfo) this.instance);
                return this;
            }

            public long getVipEndDate() {
                return ((VipInfo) this.instance).getVipEndDate();
            }

            public Builder setVipEndDate(long value) {
                this.copyOnWrite();
                setVipEndDateOf((VipInfo) this.instance, value);
                return this;
            }

            public Builder clearVipEndDate() {
                this.copyOnWrite();
                clearVipEndDateOf((VipInfo) this.instance);
                return this;
            }
        }

		public static void setIsVipOf(VipInfo info, boolean value) {
			info.setIsVip(value);
		}

		public static void clearIsVipOf(VipInfo info) {
			info.clearIsVip();
		}

		public static void setIsForeverVipOf(VipInfo info, boolean value) {
			info.setIsForeverVip(value);
		}

		public static void clearIsForeverVipOf(VipInfo info) {
			info.clearIsForeverVip();
		}

		public static void setIsShareOf(VipInfo info, boolean value) {
			info.setIsShare(value);
		}

		public static void clearIsShareOf(VipInfo info) {
			info.clearIsShare();
		}

		public static void setVipStartDateOf(VipInfo info, long value) {
			info.setVipStartDate(value);
		}

		public static void clearVipStartDateOf(VipInfo info) {
			info.clearVipStartDate();
		}

		public static void setVipEndDateOf(VipInfo info, long value) {
			info.setVipEndDate(value);
		}

		public static void clearVipEndDateOf(VipInfo info) {
			info.clearVipEndDate();
		}
	}

	public interface VipInfoOrBuilder extends MessageLiteOrBuilder {
        boolean getIsVip();

        boolean getIsForeverVip();

        boolean getIsShare();

        long getVipStartDate();

        long getVipEndDate();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}
}
