package cn.fenreria.converter;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The converter that turns the server's JSON answers into the app's result classes.
 */
public class ConverterFactoryProvider {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
