/*
 * Declares the MVP contract for a replacement-contract screen. The presenter loads formula info
 * from a single int argument. The view adds, deletes or bulk-initializes Material entries,
 * switches fragments and registers a listener that is told when a material's product changes. Each
 * Material bundles a SourceType, an untyped material object and its product.
 */
package cn.fenreria.mvp.contract;

import android.widget.ImageView;

import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public interface ReplacementContract {
    enum SourceType {
        /**
         * Each SerializedName string matches the constant's code, so Gson reads and writes "2",
         * "3" and "1". Declaration order differs from code order, so ordinal() cannot stand in for
         * code.
         */
        @SerializedName("2")
        TYPE_MALL_DETAIL(2),
        @SerializedName("3")
        TYPE_CUSTOM(3),
        @SerializedName("1")
        TYPE_STOCK(1);

        public int code;

        SourceType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    interface IReplacementContractPresenter extends IPresenter<ReplacementContractView> {
        void getContractFormulaInfo(int i);
    }

    class Material {
        SourceType sourceType;

        /**
         * Held as Object, so readers must cast it themselves.
         */
        Object material;

        public Material(SourceType sourceType, Object material, ContractProduct.Product product) {
            this.sourceType = sourceType;
            this.material = material;
            this.product = product;
        }

        public SourceType getSourceType() {
            return sourceType;
        }

        public Object getMaterial() {
            return material;
        }

        public ContractProduct.Product getProduct() {
            return product;
        }

        //饰品属性
        ContractProduct.Product product;
    }

    interface ReplacementContractView extends IView {
        void addMaterial(ImageView view, Material material);

        void deleteMaterial(Material material);

        /**
         * isFilterData is passed through alongside the list for the view to act on.
         */
        void initFormulaMaterials(List<Material> materials, boolean isFilterData);

        void changeFragment(boolean isContract, Object o);

        void addContractStatListener(ContractStatListener contractStatListener);
    }

    interface ContractStatListener {

        void onMaterialIdChange(ContractProduct.Product product);
    }
}
