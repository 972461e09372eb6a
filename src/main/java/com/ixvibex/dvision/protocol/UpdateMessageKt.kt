/*
 * Assembles a DvisionProtocol.UpdateMessage from many optional typed fields through a Kotlin
 * builder-style facade. The nested Dsl keeps a single UpdateMessage builder as its only state.
 * Every property accessor, clear function and has function passes straight through to that
 * builder, so a read sees earlier writes at once. A Dsl is obtained from _create, fields are
 * filled in any order, and _build turns the builder's current contents into the message; a later
 * assignment to a field replaces an earlier one.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Silences warnings about unused members and enum entry naming; it does not change how the
 * declarations below behave.
 */
@Suppress("UNUSED","EnumEntryName")
object UpdateMessageKt {
  /**
   * Kotlin DSL wrapper around [DvisionProtocol.UpdateMessage.Builder].
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: DvisionProtocol.UpdateMessage.Builder
  ) {
    companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DvisionProtocol.UpdateMessage.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a message built from whatever the builder holds at this moment. Protobuf messages
     * are immutable, so setters called on this Dsl afterwards leave an already returned message
     * unchanged.
     */
    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DvisionProtocol.UpdateMessage = _builder.build()

    /**
     * When the field is unset, the getter still returns a value, so hasTCommand is the way to tell
     * unset from set. The explicit JVM names fix the accessor method names that Java code sees.
     */
    var tCommand: DvisionProtocol.Command_T
      @JvmName("getTCommand")
      get() = _builder.getTCommand()
      @JvmName("setTCommand")
      set(value) {
        _builder.setTCommand(value)
      }
    /**
     * Returns the field to unset, so hasTCommand reports false until the field is assigned again.
     */
    fun clearTCommand() {
      _builder.clearTCommand()
    }
    /**
     * Consults only the builder's presence state: assigning tCommand makes this true even when the
     * assigned value equals what the getter returns for an unset field.
     */
    fun hasTCommand(): kotlin.Boolean {
      return _builder.hasTCommand()
    }

    /**
     * Follows the same pass-through pattern as tCommand: get, set, clear and has all act on this
     * one builder field and leave every other field untouched.
     */
    var tSmsEvent: DvisionProtocol.SmsEvent_T
      @JvmName("getTSmsEvent")
      get() = _builder.getTSmsEvent()
      @JvmName("setTSmsEvent")
      set(value) {
        _builder.setTSmsEvent(value)
      }
    fun clearTSmsEvent() {
      _builder.clearTSmsEvent()
    }
    fun hasTSmsEvent(): kotlin.Boolean {
      return _builder.hasTSmsEvent()
    }

    var tBattEvent: DvisionProtocol.BattEvent_T
      @JvmName("getTBattEvent")
      get() = _builder.getTBattEvent()
      @JvmName("setTBattEvent")
      set(value) {
        _builder.setTBattEvent(value)
      }
    fun clearTBattEvent() {
      _builder.clearTBattEvent()
    }
    fun hasTBattEvent(): kotlin.Boolean {
      return _builder.hasTBattEvent()
    }

    var tCallEvent: DvisionProtocol.CallEvent_T
      @JvmName("getTCallEvent")
      get() = _builder.getTCallEvent()
      @JvmName("setTCallEvent")
      set(value) {
        _builder.setTCallEvent(value)
      }
    fun clearTCallEvent() {
      _builder.clearTCallEvent()
    }
    fun hasTCallEvent(): kotlin.Boolean {
      return _builder.hasTCallEvent()
    }

    var tGpsState: DvisionProtocol.GpsState_T
      @JvmName("getTGpsState")
      get() = _builder.getTGpsState()
      @JvmName("setTGpsState")
      set(value) {
        _builder.setTGpsState(value)
      }
    fun clearTGpsState() {
      _builder.clearTGpsState()
    }
    fun hasTGpsState(): kotlin.Boolean {
      return _builder.hasTGpsState()
    }

    /**
     * tTime and tArrivalTime share the Time_T type but are separate fields, each with its own
     * presence; writing one never changes the other.
     */
    var tTime: DvisionProtocol.Time_T
      @JvmName("getTTime")
      get() = _builder.getTTime()
      @JvmName("setTTime")
      set(value) {
        _builder.setTTime(value)
      }
    fun clearTTime() {
      _builder.clearTTime()
    }
    fun hasTTime(): kotlin.Boolean {
      return _builder.hasTTime()
    }

    var tSpeed: DvisionProtocol.Speed_T
      @JvmName("getTSpeed")
      get() = _builder.getTSpeed()
      @JvmName("setTSpeed")
      set(value) {
        _builder.setTSpeed(value)
      }
    fun clearTSpeed() {
      _builder.clearTSpeed()
    }
    fun hasTSpeed(): kotlin.Boolean {
      return _builder.hasTSpeed()
    }

    /**
     * tPosTown and tPosStreet hold a town and a street name. tStreet further down also uses
     * StreetName_T, yet it is a distinct field from tPosStreet.
     */
    var tPosTown: DvisionProtocol.TownName_T
      @JvmName("getTPosTown")
      get() = _builder.getTPosTown()
      @JvmName("setTPosTown")
      set(value) {
        _builder.setTPosTown(value)
      }
    fun clearTPosTown() {
      _builder.clearTPosTown()
    }
    fun hasTPosTown(): kotlin.Boolean {
      return _builder.hasTPosTown()
    }

    var tPosStreet: DvisionProtocol.StreetName_T
      @JvmName("getTPosStreet")
      get() = _builder.getTPosStreet()
      @JvmName("setTPosStreet")
      set(value) {
        _builder.setTPosStreet(value)
      }
    fun clearTPosStreet() {
      _builder.clearTPosStreet()
    }
    fun hasTPosStreet(): kotlin.Boolean {
      return _builder.hasTPosStreet()
    }

    /**
     * Distance_T is reused by tPosElevation, tRouteDistance, tDistance, tCameraDistance,
     * tPartDistance, tViaDistance, tElevationUp and tElevationDown. Only the property used for an
     * assignment decides which slot in the builder receives the value.
     */
    var tPosElevation: DvisionProtocol.Distance_T
      @JvmName("getTPosElevation")
      get() = _builder.getTPosElevation()
      @JvmName("setTPosElevation")
      set(value) {
        _builder.setTPosElevation(value)
      }
    fun clearTPosElevation() {
      _builder.clearTPosElevation()
    }
    fun hasTPosElevation(): kotlin.Boolean {
      return _builder.hasTPosElevation()
    }

    var tCompass: DvisionProtocol.Direction_T
      @JvmName("getTCompass")
      get() = _builder.getTCompass()
      @JvmName("setTCompass")
      set(value) {
        _builder.setTCompass(value)
      }
    fun clearTCompass() {
      _builder.clearTCompass()
    }
    fun hasTCompass(): kotlin.Boolean {
      return _builder.hasTCompass()
    }

    var tRouteProgress: DvisionProtocol.Progress_T
      @JvmName("getTRouteProgress")
      get() = _builder.getTRouteProgress()
      @JvmName("setTRouteProgress")
      set(value) {
        _builder.setTRouteProgress(value)
      }
    fun clearTRouteProgress() {
      _builder.clearTRouteProgress()
    }
    fun hasTRouteProgress(): kotlin.Boolean {
      return _builder.hasTRouteProgress()
    }

    var tPointer: DvisionProtocol.Pointer_T
      @JvmName("getTPointer")
      get() = _builder.getTPointer()
      @JvmName("setTPointer")
      set(value) {
        _builder.setTPointer(value)
      }
    fun clearTPointer() {
      _builder.clearTPointer()
    }
    fun hasTPointer(): kotlin.Boolean {
      return _builder.hasTPointer()
    }

    var tArrivalTime: DvisionProtocol.Time_T
      @JvmName("getTArrivalTime")
      get() = _builder.getTArrivalTime()
      @JvmName("setTArrivalTime")
      set(value) {
        _builder.setTArrivalTime(value)
      }
    fun clearTArrivalTime() {
      _builder.clearTArrivalTime()
    }
    fun hasTArrivalTime(): kotlin.Boolean {
      return _builder.hasTArrivalTime()
    }

    /**
     * Route, leg and via values come in Distance_T/Duration_T pairs
     * (tRouteDistance/tRouteDuration, tDistance/tDuration, tViaDistance/tViaDuration). Setting the
     * distance of a pair does not set its duration.
     */
    var tRouteDistance: DvisionProtocol.Distance_T
      @JvmName("getTRouteDistance")
      get() = _builder.getTRouteDistance()
      @JvmName("setTRouteDistance")
      set(value) {
        _builder.setTRouteDistance(value)
      }
    fun clearTRouteDistance() {
      _builder.clearTRouteDistance()
    }
    fun hasTRouteDistance(): kotlin.Boolean {
      return _builder.hasTRouteDistance()
    }

    var tRouteDuration: DvisionProtocol.Duration_T
      @JvmName("getTRouteDuration")
      get() = _builder.getTRouteDuration()
      @JvmName("setTRouteDuration")
      set(value) {
        _builder.setTRouteDuration(value)
      }
    fun clearTRouteDuration() {
      _builder.clearTRouteDuration()
    }
    fun hasTRouteDuration(): kotlin.Boolean {
      return _builder.hasTRouteDuration()
    }

    /**
     * tSpeed and tTravelSpeed share Speed_T. For example, assigning both and then calling
     * clearTSpeed leaves hasTSpeed false while hasTTravelSpeed stays true.
     */
    var tTravelSpeed: DvisionProtocol.Speed_T
      @JvmName("getTTravelSpeed")
      get() = _builder.getTTravelSpeed()
      @JvmName("setTTravelSpeed")
      set(value) {
        _builder.setTTravelSpeed(value)
      }
    fun clearTTravelSpeed() {
      _builder.clearTTravelSpeed()
    }
    fun hasTTravelSpeed(): kotlin.Boolean {
      return _builder.hasTTravelSpeed()
    }

    var tDistance: DvisionProtocol.Distance_T
      @JvmName("getTDistance")
      get() = _builder.getTDistance()
      @JvmName("setTDistance")
      set(value) {
        _builder.setTDistance(value)
      }
    fun clearTDistance() {
      _builder.clearTDistance()
    }
    fun hasTDistance(): kotlin.Boolean {
      return _builder.hasTDistance()
    }

    var tDuration: DvisionProtocol.Duration_T
      @JvmName("getTDuration")
      get() = _builder.getTDuration()
      @JvmName("setTDuration")
      set(value) {
        _builder.setTDuration(value)
      }
    fun clearTDuration() {
      _builder.clearTDuration()
    }
    fun hasTDuration(): kotlin.Boolean {
      return _builder.hasTDuration()
    }

    var tCameraDistance: DvisionProtocol.Distance_T
      @JvmName("getTCameraDistance")
      get() = _builder.getTCameraDistance()
      @JvmName("setTCameraDistance")
      set(value) {
        _builder.setTCameraDistance(value)
      }
    fun clearTCameraDistance() {
      _builder.clearTCameraDistance()
    }
    fun hasTCameraDistance(): kotlin.Boolean {
      return _builder.hasTCameraDistance()
    }

    var tStreet: DvisionProtocol.StreetName_T
      @JvmName("getTStreet")
      get() = _builder.getTStreet()
      @JvmName("setTStreet")
      set(value) {
        _builder.setTStreet(value)
      }
    fun clearTStreet() {
      _builder.clearTStreet()
    }
    fun hasTStreet(): kotlin.Boolean {
      return _builder.hasTStreet()
    }

    var tPartDistance: DvisionProtocol.Distance_T
      @JvmName("getTPartDistance")
      get() = _builder.getTPartDistance()
      @JvmName("setTPartDistance")
      set(value) {
        _builder.setTPartDistance(value)
      }
    fun clearTPartDistance() {
      _builder.clearTPartDistance()
    }
    fun hasTPartDistance(): kotlin.Boolean {
      return _builder.hasTPartDistance()
    }

    var tViaDistance: DvisionProtocol.Distance_T
      @JvmName("getTViaDistance")
      get() = _builder.getTViaDistance()
      @JvmName("setTViaDistance")
      set(value) {
        _builder.setTViaDistance(value)
      }
    fun clearTViaDistance() {
      _builder.clearTViaDistance()
    }
    fun hasTViaDistance(): kotlin.Boolean {
      return _builder.hasTViaDistance()
    }

    var tViaDuration: DvisionProtocol.Duration_T
      @JvmName("getTViaDuration")
      get() = _builder.getTViaDuration()
      @JvmName("setTViaDuration")
      set(value) {
        _builder.setTViaDuration(value)
      }
    fun clearTViaDuration() {
      _builder.clearTViaDuration()
    }
    fun hasTViaDuration(): kotlin.Boolean {
      return _builder.hasTViaDuration()
    }

    /**
     * The speed limit has its own SpeedLimit_T type, unlike tSpeed and tTravelSpeed, so a Speed_T
     * value cannot be assigned here.
     */
    var tSpeedLimit: DvisionProtocol.SpeedLimit_T
      @JvmName("getTSpeedLimit")
      get() = _builder.getTSpeedLimit()
      @JvmName("setTSpeedLimit")
      set(value) {
        _builder.setTSpeedLimit(value)
      }
    fun clearTSpeedLimit() {
      _builder.clearTSpeedLimit()
    }
    fun hasTSpeedLimit(): kotlin.Boolean {
      return _builder.hasTSpeedLimit()
    }

    var tElevationUp: DvisionProtocol.Distance_T
      @JvmName("getTElevationUp")
      get() = _builder.getTElevationUp()
      @JvmName("setTElevationUp")
      set(value) {
        _builder.setTElevationUp(value)
      }
    fun clearTElevationUp() {
      _builder.clearTElevationUp()
    }
    fun hasTElevationUp(): kotlin.Boolean {
      return _builder.hasTElevationUp()
    }

    var tElevationDown: DvisionProtocol.Distance_T
      @JvmName("getTElevationDown")
      get() = _builder.getTElevationDown()
      @JvmName("setTElevationDown")
      set(value) {
        _builder.setTElevationDown(value)
      }
    fun clearTElevationDown() {
      _builder.clearTElevationDown()
    }
    fun hasTElevationDown(): kotlin.Boolean {
      return _builder.hasTElevationDown()
    }

    /**
     * Lane information is assigned as one LaneInfo_T value; this Dsl has no per-lane add function,
     * so each assignment replaces the whole value.
     */
    var tLaneInfo: DvisionProtocol.LaneInfo_T
      @JvmName("getTLaneInfo")
      get() = _builder.getTLaneInfo()
      @JvmName("setTLaneInfo")
      set(value) {
        _builder.setTLaneInfo(value)
      }
    fun clearTLaneInfo() {
      _builder.clearTLaneInfo()
    }
    fun hasTLaneInfo(): kotlin.Boolean {
      return _builder.hasTLaneInfo()
    }

    /**
     * This last field follows the same pattern, which brings the Dsl to twenty-nine fields, each
     * with a property, a clear function and a has function.
     */
    var tStihlData: DvisionProtocol.StihlData_T
      @JvmName("getTStihlData")
      get() = _builder.getTStihlData()
      @JvmName("setTStihlData")
      set(value) {
        _builder.setTStihlData(value)
      }
    fun clearTStihlData() {
      _builder.clearTStihlData()
    }
    /**
     * A message built without ever assigning this field makes this return false, and calling clear
     * after a set returns the builder to that same state.
     */
    fun hasTStihlData(): kotlin.Boolean {
      return _builder.hasTStihlData()
    }
  }
}
