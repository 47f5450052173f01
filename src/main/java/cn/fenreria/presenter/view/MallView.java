package cn.fenreria.presenter.view;

import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;

import java.util.List;

/**
 * Callbacks of the market and search screens: game types, screening lists, search results,
 * keywords, and the loading and refresh state. A screen overrides the ones it shows.
 */
public interface MallView {
    default void showGameTypes(List<GameTypeResult> result) {
    }

    default void onGameTypesLoaded(List<GameTypeResult> result) {
    }

    default void onGameListLoaded(List<GameTypeResult> result) {
    }

    default void showScreenGames(List<ScreenGameResult> result) {
    }

    default void onScreenGamesLoaded(List<ScreenGameResult> result) {
    }

    default void onScreenGamesUpdated(List<ScreenGameResult> result) {
    }

    default void updateScreenList(List<ScreenGameResult> result) {
    }

    default void updateScreenResults(List<ScreenGameResult> result) {
    }

    default void onScreenListLoaded(List<ScreenGameResult> result) {
    }

    default void onScreenListRefreshed(List<ScreenGameResult> result) {
    }

    default void setMarketScreenList(List<ScreenGameResult> marketScreenList) {
    }

    default void setBuyScreenList(List<ScreenGameResult> buyScreenList) {
    }

    default void showSearchResult(SearchProductResult result) {
    }

    default void onSearchProductResult(SearchProductResult result) {
    }

    default void onProductsLoaded(SearchProductResult result) {
    }

    default void onSearchResult(SearchProductResult result) {
    }

    default void showSuggestions(List<String> result) {
    }

    default void onKeywordsLoaded(List<String> keywords) {
    }

    default void showError(String msg, int status) {
    }

    default void onLoadError(String message, int type) {
    }

    default void onRequestError(String message, int errorId) {
    }

    default void showSearchError(String msg, int errorCode) {
    }

    default void showMessage(String message, int code) {
    }

    default void showLoading() {
    }

    default void stopLoading() {
    }

    default void hideLoading() {
    }

    default void showContent() {
    }

    default void onRequestStart() {
    }

    default void onRequestFinish() {
    }

    default void onPageStateChanged() {
    }

    default void finishRefreshing() {
    }

    default void finishRefresh() {
    }

    default void onRefreshFinished() {
    }

    default void onLoadMoreFinished() {
    }

    default void onLoadFinished() {
    }

    default void onNoMoreData() {
    }

    default void onLoadRetry() {
    }

    default void refreshOnShow() {
    }

    default void onResumeRefresh() {
    }

    default void refreshTabs() {
    }

    default void onFilterReset() {
    }

    default void onSearchReset() {
    }
}
