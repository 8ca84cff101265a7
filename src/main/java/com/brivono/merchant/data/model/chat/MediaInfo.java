/*
 * Describes media attached to a chat message: a url, a thumbnail url with its width and height,
 * and a type kept as a free string rather than an enum. It is a plain Gson-mapped holder with a
 * getter and setter per field and no checks.
 */
package com.brivono.merchant.data.model.chat;

import com.google.gson.annotations.SerializedName;

public class MediaInfo {

  @SerializedName(value = "url") private String    url;
  @SerializedName(value = "thumbnailUrl") private String thumbnailUrl;
  /**
   * Width and height are primitive longs, so keys missing from the JSON leave them at 0 rather
   * than null.
   */
  @SerializedName(value = "thumbnailWidth") private long   thumbnailWidth;
  @SerializedName(value = "thumbnailHeight") private long  thumbnailHeight;
  @SerializedName(value = "type") private String    type;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public long getThumbnailWidth() {
    return thumbnailWidth;
  }

  public void setThumbnailWidth(long thumbnailWidth) {
    this.thumbnailWidth = thumbnailWidth;
  }

  public long getThumbnailHeight() {
    return thumbnailHeight;
  }

  public void setThumbnailHeight(long thumbnailHeight) {
    this.thumbnailHeight = thumbnailHeight;
  }
}
