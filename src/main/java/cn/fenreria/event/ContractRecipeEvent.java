/*
 * An empty class marked Serializable, so instances can pass through Java serialization even though
 * they carry no data.
 */
package cn.fenreria.event;

import java.io.Serializable;

public class ContractRecipeEvent implements Serializable {

}
