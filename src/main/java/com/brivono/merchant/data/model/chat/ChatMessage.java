/*
 * Holds one chat message as Gson maps it from JSON, where the key id fills messageId and the other
 * keys match their field names. Text, a type, a direction, optional media, a date string and a
 * user id sit side by side. Equality and hashing rest on the id alone, so collections treat two
 * copies of one message as the same.
 */
package com.brivono.merchant.data.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatMessage {

  /**
   * The only field equals and hashCode read, so it must not change while the message sits in a
   * HashSet or serves as a HashMap key.
   */
  @SerializedName(value = "id") private String           messageId;
  @SerializedName(value = "text") private String         text;
  @SerializedName(value = "type") private MessageType type;
  @SerializedName(value = "side") private MessageDirection    side;
  @SerializedName(value = "media") private MediaInfo        media;
  @SerializedName(value = "date") private String         date;
  @SerializedName(value = "userId") private String       userId;

  public String getMessageId() {
    return messageId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public MessageType getType() {
    return type;
  }

  public void setType(MessageType type) {
    this.type = type;
  }

  public MessageDirection getSide() {
    return side;
  }

  public void setSide(MessageDirection side) {
    this.side = side;
  }

  public MediaInfo getMedia() {
    return media;
  }

  public void setMedia(MediaInfo media) {
    this.media = media;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Two messages are equal when their ids match, and text, date and every other field are ignored.
   * A message with no id equals only itself.
   */
  @Override
  public boolean equals(Object o){
    return o == this || o instanceof ChatMessage && messageId != null && messageId.equals(((ChatMessage)o).getMessageId());
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0, which stays consistent with equals because an id-less message equals
    // only itself.
    return messageId != null ? messageId.hashCode() : 0;
  }
}
