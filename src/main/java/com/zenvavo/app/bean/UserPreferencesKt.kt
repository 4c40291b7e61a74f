/*
 * A builder-style Kotlin DSL for UserPreferences and its nested UserInfo and VipInfo values. Each
 * Dsl wraps one mutable builder, and every property get, set and clear call forwards straight to
 * that builder. Callers reach a Dsl only through _create, run a configuration block on it, then
 * call _build to produce the finished value. The top-level userPreferences and copy functions, and
 * the userInfo and vipInfo helpers here, all follow that create, block, build order. A Dsl holds
 * no state of its own besides the builder it was given.
 */
package com.zenvavo.app.bean

object UserPreferencesKt {

  /**
   * Stores the builder passed to _create by reference, so edits made through the Dsl land on that
   * same builder; the private constructor leaves the companion as the only way in.
   */
  public class Dsl private constructor(
    private val _builder: UserPreferences.Builder
  ) {
    public companion object {
      /**
       * Public but JvmSynthetic, so inline functions in other files can call it while Java code
       * cannot see it.
       */
      @JvmSynthetic
      public fun _create(builder: UserPreferences.Builder): Dsl =
          Dsl(builder)
    }

    /**
     * PublishedApi lets public inline functions such as userInfo, vipInfo and the copy functions
     * call this internal method; it is the last step of the create, block, build sequence.
     */
    @JvmSynthetic
    @PublishedApi
    internal fun _build(): UserPreferences = _builder.build() as UserPreferences

    /**
     * String fields such as this one and rongcloudToken get no has-method here; only meUserInfo,
     * partnerUserInfo and vipInfo do, so presence can be asked only for those three.
     */
    public var accessToken: kotlin.String
      @JvmName("getAccessToken")
      get() = _builder.getAccessToken()
      @JvmName("setAccessToken")
      set(value) {
        _builder.setAccessToken(value)
      }
    public fun clearAccessToken() {
      _builder.clearAccessToken()
    }

    /**
     * The getter returns whatever the builder's getter gives; to learn whether the field was
     * actually set, use hasMeUserInfo or meUserInfoOrNull.
     */
    public var meUserInfo: UserPreferences.UserInfo
      @JvmName("getMeUserInfo")
      get() = _builder.getMeUserInfo()
      @JvmName("setMeUserInfo")
      set(value) {
        _builder.setMeUserInfo(value)
      }
    public fun clearMeUserInfo() {
      _builder.clearMeUserInfo()
    }
    /**
     * @return Whether the meUserInfo field is set.
     */
    public fun hasMeUserInfo(): kotlin.Boolean {
      return _builder.hasMeUserInfo()
    }

    /**
     * Declared as a member extension, so it can be used only where a Dsl is the dispatch receiver,
     * as inside a block lambda.
     */
    public val UserPreferencesKt.Dsl.meUserInfoOrNull: UserPreferences.UserInfo?
      get() = _builder.meUserInfoOrNull

    public var partnerUserInfo: UserPreferences.UserInfo
      @JvmName("getPartnerUserInfo")
      get() = _builder.getPartnerUserInfo()
      @JvmName("setPartnerUserInfo")
      set(value) {
        _builder.setPartnerUserInfo(value)
      }
    public fun clearPartnerUserInfo() {
      _builder.clearPartnerUserInfo()
    }
    /**
     * @return Whether the partnerUserInfo field is set.
     */
    public fun hasPartnerUserInfo(): kotlin.Boolean {
      return _builder.hasPartnerUserInfo()
    }

    /**
     * Same scoping as meUserInfoOrNull: usable only with a Dsl in scope.
     */
    public val UserPreferencesKt.Dsl.partnerUserInfoOrNull: UserPreferences.UserInfo?
      get() = _builder.partnerUserInfoOrNull

    public var rongcloudToken: kotlin.String
      @JvmName("getRongcloudToken")
      get() = _builder.getRongcloudToken()
      @JvmName("setRongcloudToken")
      set(value) {
        _builder.setRongcloudToken(value)
      }
    public fun clearRongcloudToken() {
      _builder.clearRongcloudToken()
    }

    public var vipInfo: UserPreferences.VipInfo
      @JvmName("getVipInfo")
      get() = _builder.getVipInfo()
      @JvmName("setVipInfo")
      set(value) {
        _builder.setVipInfo(value)
      }
    public fun clearVipInfo() {
      _builder.clearVipInfo()
    }
    /**
     * @return Whether the vipInfo field is set.
     */
    public fun hasVipInfo(): kotlin.Boolean {
      return _builder.hasVipInfo()
    }

    public val UserPreferencesKt.Dsl.vipInfoOrNull: UserPreferences.VipInfo?
      get() = _builder.vipInfoOrNull
  }

  /**
   * Builds a standalone UserInfo from a fresh builder; fields the block leaves alone keep that
   * builder's starting values, so userInfo { id = 7; nickname = "a" } yields a UserInfo whose id
   * reads 7 and nickname reads a. Because the function is inline, the block runs in the caller's
   * frame.
   */
  @kotlin.jvm.JvmName("_initializeuserInfo")
  inline fun userInfo(
    block: UserInfoKt.Dsl.() -> Unit
  ): UserPreferences.UserInfo {
    val builder = UserPreferences.UserInfo.newBuilder()
    val dsl = UserInfoKt.Dsl._create(builder)
    dsl.block()
    return dsl._build()
  }

  /**
   * Same create, block, build sequence as userInfo, but for VipInfo; the result can be assigned to
   * vipInfo inside a userPreferences or copy block.
   */
  @kotlin.jvm.JvmName("_initializevipInfo")
  inline fun vipInfo(
    block: VipInfoKt.Dsl.() -> Unit
  ): UserPreferences.VipInfo {
    val builder = UserPreferences.VipInfo.newBuilder()
    val dsl = VipInfoKt.Dsl._create(builder)
    dsl.block()
    return dsl._build()
  }

  /**
   * Holds the Dsl for the nested UserInfo value; it offers no has-methods, and every field is a
   * String, Int or Long.
   */
  object UserInfoKt {

    /**
     * Same wrapper pattern as the outer Dsl: one shared builder, reachable only through _create.
     */
    public class Dsl private constructor(
      private val _builder: UserPreferences.UserInfo.Builder
    ) {
      public companion object {
        @JvmSynthetic
        public fun _create(builder: UserPreferences.UserInfo.Builder): Dsl =
            Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): UserPreferences.UserInfo = _builder.build() as UserPreferences.UserInfo

      public var id: kotlin.Int
        @JvmName("getId")
        get() = _builder.getId()
        @JvmName("setId")
        set(value) {
          _builder.setId(value)
        }
      public fun clearId() {
        _builder.clearId()
      }

      public var telephone: kotlin.String
        @JvmName("getTelephone")
        get() = _builder.getTelephone()
        @JvmName("setTelephone")
        set(value) {
          _builder.setTelephone(value)
        }
      public fun clearTelephone() {
        _builder.clearTelephone()
      }

      public var nickname: kotlin.String
        @JvmName("getNickname")
        get() = _builder.getNickname()
        @JvmName("setNickname")
        set(value) {
          _builder.setNickname(value)
        }
      public fun clearNickname() {
        _builder.clearNickname()
      }

      public var avatar: kotlin.String
        @JvmName("getAvatar")
        get() = _builder.getAvatar()
        @JvmName("setAvatar")
        set(value) {
          _builder.setAvatar(value)
        }
      public fun clearAvatar() {
        _builder.clearAvatar()
      }

      /**
       * The explicit JvmName on getter and setter matters here. For a property whose name starts
       * with "is", Kotlin would otherwise name the JVM accessors isBot and setBot, which would not
       * line up with the builder's getIsBot and setIsBot.
       */
      public var isBot: kotlin.Int
        @JvmName("getIsBot")
        get() = _builder.getIsBot()
        @JvmName("setIsBot")
        set(value) {
          _builder.setIsBot(value)
        }
      public fun clearIsBot() {
        _builder.clearIsBot()
      }

      public var pairCode: kotlin.String
        @JvmName("getPairCode")
        get() = _builder.getPairCode()
        @JvmName("setPairCode")
        set(value) {
          _builder.setPairCode(value)
        }
      public fun clearPairCode() {
        _builder.clearPairCode()
      }

      public var pairId: kotlin.Int
        @JvmName("getPairId")
        get() = _builder.getPairId()
        @JvmName("setPairId")
        set(value) {
          _builder.setPairId(value)
        }
      public fun clearPairId() {
        _builder.clearPairId()
      }

      public var persona: kotlin.Int
        @JvmName("getPersona")
        get() = _builder.getPersona()
        @JvmName("setPersona")
        set(value) {
          _builder.setPersona(value)
        }
      public fun clearPersona() {
        _builder.clearPersona()
      }

      public var status: kotlin.Int
        @JvmName("getStatus")
        get() = _builder.getStatus()
        @JvmName("setStatus")
        set(value) {
          _builder.setStatus(value)
        }
      public fun clearStatus() {
        _builder.clearStatus()
      }

      public var lastLoginTime: kotlin.Long
        @JvmName("getLastLoginTime")
        get() = _builder.getLastLoginTime()
        @JvmName("setLastLoginTime")
        set(value) {
          _builder.setLastLoginTime(value)
        }
      public fun clearLastLoginTime() {
        _builder.clearLastLoginTime()
      }

      public var createTime: kotlin.Long
        @JvmName("getCreateTime")
        get() = _builder.getCreateTime()
        @JvmName("setCreateTime")
        set(value) {
          _builder.setCreateTime(value)
        }
      public fun clearCreateTime() {
        _builder.clearCreateTime()
      }
    }
  }

  /**
   * Same pattern for VipInfo, whose fields are three Booleans and two Longs.
   */
  object VipInfoKt {

    public class Dsl private constructor(
      private val _builder: UserPreferences.VipInfo.Builder
    ) {
      public companion object {
        @JvmSynthetic
        public fun _create(builder: UserPreferences.VipInfo.Builder): Dsl =
            Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): UserPreferences.VipInfo = _builder.build() as UserPreferences.VipInfo

      /**
       * As with isBot, JvmName pins the JVM accessors to getIsVip and setIsVip; isForeverVip and
       * isShare are handled the same way.
       */
      public var isVip: kotlin.Boolean
        @JvmName("getIsVip")
        get() = _builder.getIsVip()
        @JvmName("setIsVip")
        set(value) {
          _builder.setIsVip(value)
        }
      public fun clearIsVip() {
        _builder.clearIsVip()
      }

      public var isForeverVip: kotlin.Boolean
        @JvmName("getIsForeverVip")
        get() = _builder.getIsForeverVip()
        @JvmName("setIsForeverVip")
        set(value) {
          _builder.setIsForeverVip(value)
        }
      public fun clearIsForeverVip() {
        _builder.clearIsForeverVip()
      }

      public var vipEndDate: kotlin.Long
        @JvmName("getVipEndDate")
        get() = _builder.getVipEndDate()
        @JvmName("setVipEndDate")
        set(value) {
          _builder.setVipEndDate(value)
        }
      public fun clearVipEndDate() {
        _builder.clearVipEndDate()
      }

      /**
       * Like every property here, the setter only forwards the value to the builder, so any
       * relation between the start and end values rests with the caller.
       */
      public var vipStartDate: kotlin.Long
        @JvmName("getVipStartDate")
        get() = _builder.getVipStartDate()
        @JvmName("setVipStartDate")
        set(value) {
          _builder.setVipStartDate(value)
        }
      public fun clearVipStartDate() {
        _builder.clearVipStartDate()
      }

      public var isShare: kotlin.Boolean
        @JvmName("getIsShare")
        get() = _builder.getIsShare()
        @JvmName("setIsShare")
        set(value) {
          _builder.setIsShare(value)
        }
      public fun clearIsShare() {
        _builder.clearIsShare()
      }
    }
  }
}
