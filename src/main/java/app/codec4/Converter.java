/*
 * Declares a single conversion that turns an input model into a model result.
 */
package app.codec4;

import model.ModelResult;

import input.InputModel;

public interface Converter {

    ModelResult convert(InputModel userInfo);
}
