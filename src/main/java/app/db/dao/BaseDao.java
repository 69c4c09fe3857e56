/*
 * Declares a DAO type adding nothing beyond the review-progress DAO methods.
 */
package app.db.dao;

public interface BaseDao extends ReviewProgressDao {
}
