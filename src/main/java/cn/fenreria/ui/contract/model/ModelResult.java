/*
 * Declares an empty class with no fields or methods; as shown, it carries no data and no
 * behaviour.
 */
package cn.fenreria.ui.contract.model;

public class ModelResult {

}
