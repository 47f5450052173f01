/*
 * Declares the HTTP endpoints for contracts: listing products to choose from, calculating a match,
 * buying, querying options, and saving, copying, reading and deleting formulas. Every method
 * returns an RxJava Observable of BaseResult that sends its request when subscribed.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContractBuyRequest;
import cn.fenreria.entity.request.ContractCalculateRequest;
import cn.fenreria.entity.request.ContractFormulaCopy;
import cn.fenreria.entity.request.ContractFormulaOperation;
import cn.fenreria.entity.request.ContractFormulaRequest;
import cn.fenreria.entity.request.ContractFormulaSave;
import cn.fenreria.entity.request.ContractProductsRequest;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ContracFormulaInfoResult;
import cn.fenreria.entity.result.ContractBuyResult;
import cn.fenreria.entity.result.ContractCalculateMatchResult;
import cn.fenreria.entity.result.ContractFormulaMine;
import cn.fenreria.entity.result.ContractFormulaSaveResult;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.entity.result.ContractQueryOptionsRequest;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface ContractApi {

    /**
     * getSteamProducts below takes the same request and result types and differs only in path.
     */
    @POST("contract/igxe/products")
    Observable<BaseResult<ContractProduct>> getProducts(@Body ContractProductsRequest request);

    @POST("contract/steam/products")
    Observable<BaseResult<ContractProduct>> getSteamProducts(@Body ContractProductsRequest request);

    /**
     * The result is the nested ContractCalculateMatch class, not ContractCalculateMatchResult
     * itself.
     */
    @POST("contract/calculate")
    Observable<BaseResult<ContractCalculateMatchResult.ContractCalculateMatch>> contractCalculate(@Body ContractCalculateRequest request);

    @POST("contract/formula/my")
    Observable<BaseResult<ContractFormulaMine>> contractFormula(@Body ContractFormulaRequest request);

    @POST("contract/query/options")
    Observable<BaseResult<List<ClassifyItem>>> queryOptions(@Body ContractQueryOptionsRequest request);

    /**
     * The body is a hand-built JsonObject, so its keys are not checked at compile time.
     */
    @POST("contract/product/detail/query/options")
    Observable<BaseResult<List<ClassifyItem>>> queryDetailOptions(@Body JsonObject jsonObject);

    @POST("contract/buy")
    Observable<BaseResult<ContractBuyResult>> contractBuy(@Body ContractBuyRequest request);

    @HTTP(method = "DELETE", path = "contract/formula", hasBody = true)
    Observable<BaseResult> contractFormulaDelete(@Body ContractFormulaOperation request);

    @POST("contract/formula/info")
    Observable<BaseResult<ContracFormulaInfoResult>> contractFormulaInfo(@Body ContractFormulaOperation request);

    @POST("contract/formula/copy")
    Observable<BaseResult> contractFormulaCopy(@Body ContractFormulaCopy request);

    @POST("contract/formula")
    Observable<BaseResult<ContractFormulaSaveResult>> contractFormulaSave(@Body ContractFormulaSave request);

}
