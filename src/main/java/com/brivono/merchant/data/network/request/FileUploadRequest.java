/*
 * Uploads one file as a multipart part named "file" and returns the server's ImageResponse with
 * the new imageId. setFile must be called before the request runs, since createCall reads the
 * field, and the first path param is passed to uploadContent alongside the part.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.profile.ImageResponse;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class FileUploadRequest extends MerchantRequest<Void, ImageResponse> {

    private Retrofit retrofit;
    private File file;

    public FileUploadRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }


    /**
     * Must be called before the call is built; createCall dereferences file, so an unset file
     * throws NullPointerException there.
     */
    public void setFile(File file) {
        this.file = file;
    }

    @Override
    protected Call<ImageResponse> createCall(Void request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Wraps the file with a multipart/form-data media type; the file's own name becomes the
        // part's filename.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // pathParams[0] is required; calling with no path params throws
        // ArrayIndexOutOfBoundsException.
        return retrofit.create(UserApi.class).uploadContent(headers, pathParams[0], filePart);
    }
}
