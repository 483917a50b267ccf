/*
 * Declares twenty-six abstract operations for implementing classes and nothing else; it has no
 * default methods. Every parameter is an Integer or a String, and all but one method take the
 * Integer tabatex first. Fourteen methods return void and the rest return types from package o, so
 * any result reaches callers only through those objects.
 */
package hr.telleza.android.crypto;

import o.GetTryCounterInformationResponse;
import o.DeepOCREngineOptions1;
import o.DeepOCRModel;
import o.getMinimumLineHeight;
import o.getOCRModel;
import o.nativeGetDocumentType;
import o.nativeIsAdvancedImageProcessingEnabled;
import o.nativeIsCasePostprocessorEnabled;
import o.nativeIsDetectFlippedTextEnabled;
import o.nativeSetAdvancedImageProcessingEnabled;
import o.setMaximumLineHeight;

/**
 * By extending RequestErrors, an implementer must also provide whatever that interface declares.
 */
public interface OcrEngine extends RequestErrors {

  public nativeIsCasePostprocessorEnabled isCasePostprocessorEnabled(Integer tabatex, String remark, String keypad, String include);

  /**
   * Eight arguments, with the Integer date in fourth place between Strings, so a call that shifts
   * the Strings by one position breaks type checking only at that slot.
   */
  public setMaximumLineHeight queryMaximumLineHeight(Integer tabatex, String remark, String keypad, Integer date, String data, String secure, String reference, String harbor);

  /**
   * One of two methods whose second argument is an Integer; setAdvancedImageProcessing is the
   * other.
   */
  public void configureImageSize(Integer tabatex, Integer data, String secure, String reference, String harbor);

  public getMinimumLineHeight queryMinimumLineHeight(Integer tabatex, String remark, String keypad, String include);

  public GetTryCounterInformationResponse getTryCounterInformation(Integer tabatex, String remark, String keypad, String include);

  /**
   * Takes three arguments like resetOptions and releaseModel, but here include takes the place of
   * keypad.
   */
  public getOCRModel fetchOcrModel(Integer tabatex, String remark, String include);

  public void resetOptions(Integer tabatex, String remark, String keypad);

  /**
   * Has the same parameter list and return type as checkAdvancedProcessing, so the two differ only
   * by name.
   */
  public nativeIsAdvancedImageProcessingEnabled getAdvancedImageProcessing(Integer tabatex, String remark, String keypad, String include, String develop);

  public DeepOCRModel loadModel(Integer tabatex, String remark, Integer date, String data, String secure, String reference, String harbor);

  /**
   * Shares its eight-parameter list with finishProcessing, so implementations distinguish the two
   * only by method name.
   */
  public void startProcessing(Integer tabatex, String remark, String keypad, String include, String develop, String category, String design, String response);

  public nativeIsDetectFlippedTextEnabled isDetectFlippedTextEnabled(Integer tabatex, String remark, String keypad, String include);

  public void finishProcessing(Integer tabatex, String remark, String keypad, String include, String develop, String category, String design, String response);

  public DeepOCREngineOptions1 loadEngineOptions(Integer tabatex, String remark, String keypad, String include);

  public void closeEngine(Integer tabatex, String remark, String keypad, String include);

  public nativeGetDocumentType getDocumentType(Integer tabatex, String remark, String keypad, String include);

  public void applyRecognitionSettings(Integer tabatex, String remark, String keypad, String include, String develop, String category);

  public void applyDetectionSettings(Integer tabatex, String remark, String keypad, String include, String develop);

  /**
   * remark is an Integer here, whereas every other method types remark as a String.
   */
  public nativeSetAdvancedImageProcessingEnabled setAdvancedImageProcessing(Integer tabatex, Integer remark, String keypad, String include, String develop);

  public void configureLanguage(Integer tabatex, String remark, String keypad, Integer date, String data, String secure);

  public void configureOutput(Integer tabatex, String remark, String keypad, String include, String develop, String category, String design);

  public nativeIsAdvancedImageProcessingEnabled checkAdvancedProcessing(Integer tabatex, String remark, String keypad, String include, String develop);

  /**
   * With nine parameters, the most of any method here, it ends in request.
   */
  public void configureFullPipeline(Integer tabatex, String remark, String keypad, String include, String develop, String category, String design, String response, String request);

  public void configureRecognition(Integer tabatex, String remark, String keypad, String include, String develop, String category);

  /**
   * The only method whose first parameter is not tabatex: a String account comes first and shifts
   * every other argument one place right.
   */
  public void configureSource(String account, Integer tabatex, String remark, String keypad, String include, String develop, String category);

  public void configureLayout(Integer tabatex, String remark, String keypad, String include, String develop, String category, String design, String response);

  public void releaseModel(Integer tabatex, String remark, String keypad);

}
