/*
 * Carries the cart lists returned by a contract buy, held in a single public field that is null
 * until set.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.ShoppingCartList;

import java.util.ArrayList;

public class ContractBuyResult {


    public ArrayList<ShoppingCartList> carts;
}
