/*
 * Declares nothing of its own; its members all come from Dao.
 */
package app.db.dao;

public interface TopicDao extends Dao {
}
