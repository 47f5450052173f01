/*
 * Checked exception that carries an optional message and has no state of its own.
 */
package cn.fenreria.ui.sale;

public class CustomLogException extends Exception{

    public CustomLogException(){
        super();
    }
    public CustomLogException(String message){
        super(message);
    }
}
