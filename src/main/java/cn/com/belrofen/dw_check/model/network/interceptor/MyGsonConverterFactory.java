/*
 * Retrofit converter factory that builds every converter from one shared Gson instance. For each
 * declared type it looks up Gson's adapter and wraps it: responses in MyGsonResponseBodyConverter
 * and request bodies in MyGsonRequestBodyConverter. Instances come only from create, which rejects
 * a null Gson. Because neither method ever returns null, this factory accepts every type Retrofit
 * asks about, so converter factories registered after it are not consulted.
 */
package cn.com.belrofen.dw_check.model.network.interceptor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换工厂：响应体交给 MyGsonResponseBodyConverter（先检查 code），请求体按 JSON 写出。
 */
public class MyGsonConverterFactory extends Converter.Factory {

    /**
     * Uses a default Gson with no custom adapters or naming policy.
     */
    public static MyGsonConverterFactory create() {
        return create(new Gson());
    }

    public static MyGsonConverterFactory create(Gson gson) {
        // Fails when the factory is set up rather than at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Annotations and the Retrofit instance are ignored; the type alone selects the adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }
}
