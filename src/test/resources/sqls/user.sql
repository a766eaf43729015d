/* user.count */
SELECT COUNT(*) FROM t_user;

/* user.query */
SELECT * FROM t_user WHERE id = @id;
